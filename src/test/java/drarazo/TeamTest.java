/*
 * JUnit 4 tests of Team: editing the squad, sorting teams by name, tracking the two batsmen and
 * who is on strike, finding the next batsman, picking bowlers so the keeper never bowls, summing
 * extras and totals, and resetting a match. The squad helper is shared with the file tests, so
 * changing it changes what they write and expect.
 */
package drarazo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

public class TeamTest {

    /**
     * There is one bowling code per squad index. "RM" appears at indexes 4 and 10, so two players
     * share a style.
     */
    static final String[] BOWL_CODES = {"ROB", "LC", "RLB", "SLA", "RM", "LM", "RFM", "LFM", "RF", "LF", "RM"};

    /** A squad of 11: player 0 is the captain, player 1 the wicket keeper. */
    static Team squad(String name) {
        Team t = new Team(name, name + "-flag.png", name + "-logo.png");
        for (int i = 0; i < 11; i++) {
            // The surname includes the team name so that players of two squads differ. The skills
            // are i % 7 and 6 - i % 7, so each pair adds up to 6. For i = 10, i % 10 gives
            // "1990-02-10", the same birth date as player 0.
            t.addPlayer(new TeamPlayer("First" + i, name + "Last" + i, "1990-02-1" + (i % 10), "Town" + i,
                    i == 0, i == 1, i % 2 == 0 ? "RHB" : "LHB", BOWL_CODES[i], i % 7, 6 - i % 7, "p" + i + ".png"));
        }
        return t;
    }

    @Test
    public void editSquadAndSortTeams() {
        Team t = squad("Gulls");
        // Only the first letter is made upper case: "harbour gulls" becomes "Harbour gulls", not
        // "Harbour Gulls".
        t.setTeamName("harbour gulls");
        assertEquals("Harbour gulls", t.getTeamName());
        t.setTeamName("");
        assertEquals("", t.getTeamName());

        TeamPlayer extra = new TeamPlayer();
        t.addPlayer(extra);
        assertEquals(12, t.getTeamSize());
        assertSame(extra, t.getTeamPlayer(11));
        TeamPlayer other = new TeamPlayer();
        t.setTeamPlayer(other, 11);
        assertSame(other, t.getTeamPlayer(11));
        // Removing index 0 moves every later player down by one, so First1 becomes player 0.
        t.removePlayer(0);
        assertEquals(11, t.getTeamSize());
        assertEquals("First1", t.getTeamPlayer(0).getFirstName());

        ArrayList teams = new ArrayList();
        teams.add(squad("Ridge"));
        teams.add(squad("Bay"));
        teams.add(squad("Marsh"));
        Collections.sort(teams);
        assertEquals("Bay", ((Team) teams.get(0)).getTeamName());
        assertEquals("Marsh", ((Team) teams.get(1)).getTeamName());
        assertEquals("Ridge", ((Team) teams.get(2)).getTeamName());
    }

    @Test
    public void battingPairStrikeAndNextBatsman() {
        Team t = squad("Gulls");
        // getStrikingBatsman returns the player, but getNonStrikingBatsman and getStriking return
        // squad indexes.
        t.setBatsmen(0, 1);
        t.setStrikingBatsman(0);
        assertSame(t.getTeamPlayer(0), t.getStrikingBatsman());
        assertEquals(1, t.getNonStrikingBatsman());
        t.switchStriking();
        assertEquals(1, t.getStriking());
        assertEquals(0, t.getNonStrikingBatsman());

        // the two at the crease and those out are skipped
        t.getTeamPlayer(2).setOut("b");
        // Players 0 and 1 are at the crease and player 2 is out, so the search goes on to 3. Once
        // everyone else is out, the search returns -1 and getNextBatsman returns null.
        assertEquals(3, t.nextBatsman());
        assertSame(t.getTeamPlayer(3), t.getNextBatsman());
        for (int i = 3; i < 11; i++) {
            t.getTeamPlayer(i).setOut("b");
        }
        assertEquals(-1, t.nextBatsman());
        assertNull(t.getNextBatsman());
    }

    /**
     * The timeout fails the test if a bowler search runs longer than five seconds, instead of
     * hanging the run.
     */
    @Test(timeout = 5000)
    public void keeperNeverBowlsAndBowlersDiffer() {
        Team t = squad("Gulls");
        t.getTeamPlayer(4).setSWKeeper(true);
        assertSame(t.getTeamPlayer(4), t.getWicketKeeper());

        // Player 4 keeps wicket, so asking for 4 gives 5, and the second bowler moves on to 6 so
        // the two differ. Asking for 7 twice gives 7 and 8.
        t.setBowlers(4, 5);
        assertEquals(5, t.getCurrentBowler());
        assertEquals(6, t.getBowler2());
        t.setBowlers(7, 7);
        assertEquals(7, t.getCurrentBowler());
        assertEquals(8, t.getBowler2());
        t.switchBowlers();
        assertEquals(8, t.getCurrentBowler());
        assertEquals(7, t.getBowler2());

        // A keeper asked for as bowler is replaced by the next index up. When the keeper is the
        // last player, as index 10 is here, the choice falls to 9 below.
        t.setBowler(4);
        assertSame(t.getTeamPlayer(5), t.getBowler());
        t.getTeamPlayer(10).setSWKeeper(true);
        t.setBowler(10);
        assertEquals(9, t.getCurrentBowler());

        // the keeper is next to last, the first bowler last: the second bowler is found below them
        Team u = squad("Foxes");
        u.getTeamPlayer(9).setSWKeeper(true);
        // Player 10 is kept as the first bowler. Player 9 is the keeper, so the second bowler
        // becomes 8.
        u.setBowlers(10, 9);
        assertEquals(10, u.getCurrentBowler());
        assertEquals(8, u.getBowler2());
    }

    @Test
    public void extrasTotalRunsAndReset() {
        Team t = squad("Gulls");
        // The extras are 3 + 2 + 4 + 1 = 10. legByes is set through the field directly because no
        // setter is used for it. The total of 62 is 40 + 12 from the players plus those 10.
        t.setWides(3);
        t.setNoBall(2);
        t.setByes(4);
        t.legByes = 1;
        t.getTeamPlayer(0).setRuns(40);
        t.getTeamPlayer(7).setRuns(12);
        assertEquals(10, t.getTotalExtras());
        assertEquals(62, t.getTotalRuns());

        t.setBatsmen(4, 6);
        t.setStrikingBatsman(6);
        t.setBowlers(8, 9);
        t.getTeamPlayer(3).setOut("lbw");
        // The reset puts the batsmen back to 0 and 1, the strike back to 0 and the bowlers back to
        // 0 and 1, and clears each player's dismissal as well as the runs.
        t.resetStats();
        assertEquals(0, t.getTotalRuns());
        assertArrayEquals(new int[]{0, 1}, t.getBatsmen());
        assertEquals(0, t.getStriking());
        assertEquals(0, t.getCurrentBowler());
        assertEquals(1, t.getBowler2());
        assertFalse(t.getTeamPlayer(3).isOut());
    }
}
