package drarazo;

/**
 * A team of the game: its extras and its squad of players.
 */
public interface ITeam {

    /**
     * @param i the no balls to set
     */
    void setNoBall(int i);

    /**
     * @param i the byes to set
     */
    void setByes(int i);

    /**
     * @param tp the player to put at index i of the squad
     */
    void setTeamPlayer(ITeamPlayer tp, int i);

    /**
     * @param tp the player to add to the squad
     */
    void addPlayer(ITeamPlayer tp);

    /**
     * @param index the index of the player to remove from the squad
     */
    void removePlayer(int index);
}
