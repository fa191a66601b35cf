package drarazo;

/**
 * A player of a team.
 * The outBy player of a dismissed player is the bowler of the delivery that dismissed him;
 * the outBy2 player is the fielder who caught him or the keeper who stumped him, where there is one.
 */
public interface ITeamPlayer {

    /**
     * @return the firstName
     */
    String getFirstName();

    /**
     * @return the lastName
     */
    String getLastName();

    /**
     * @return the dateOfBirth
     */
    String getDateOfBirth();

    /**
     * @return the placeOfBirth
     */
    String getPlaceOfBirth();

    /**
     * @return the image
     */
    String getImage();

    /**
     * @return the wKeeper
     */
    boolean isWKeeper();

    /**
     * @return the bowler of the delivery that dismissed the player
     */
    ITeamPlayer getOutBy();

    /**
     * @return the fielder who caught the player or the keeper who stumped him, where there is one
     */
    ITeamPlayer getOutBy2();
}
