/*
 * JUnit 4 tests of TeamPlayer covering four areas: how names are capitalised and how players sort,
 * how style and skill codes are turned into profile text, how a dismissal records the bowler and
 * the second fielder, and how batting and bowling figures are derived and then cleared. Each test
 * builds new players, so no test depends on state left by another.
 */
package drarazo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

public class TeamPlayerTest {

    /**
     * Builds a player with a fixed birth date and place, neither captain nor keeper, so each test
     * only varies the names, the style codes and the two skill numbers.
     */
    private static TeamPlayer player(String fn, String ln, String bat, String bowl, int batSk, int bowlSk) {
        return new TeamPlayer(fn, ln, "1991-03-04", "Port", false, false, bat, bowl, batSk, bowlSk, "img.png");
    }

    @Test
    public void namesAreCapitalisedAndPlayersSortBySurnameThenFirstName() {
        TeamPlayer p = new TeamPlayer();
        p.setFirstName("ada");
        p.setLastName("moss");
        assertEquals("Ada", p.getFirstName());
        assertEquals("Moss", p.getLastName());
        // An empty first name must come back empty, so capitalising has to cope with a string that
        // has no first letter.
        p.setFirstName("");
        assertEquals("", p.getFirstName());

        // The players are added as a, c, b, and the sort must give Abel, then Cole Amy, then Cole
        // Bea: surname first, with the first name breaking the tie between the two Coles.
        TeamPlayer b = player("Zed", "Abel", "RHB", "RM", 1, 1);
        TeamPlayer c = player("Amy", "Cole", "RHB", "RM", 1, 1);
        TeamPlayer a = player("Bea", "Cole", "RHB", "RM", 1, 1);
        ArrayList players = new ArrayList();
        players.add(a);
        players.add(c);
        players.add(b);
        Collections.sort(players);
        assertSame(b, players.get(0));
        assertSame(c, players.get(1));
        assertSame(a, players.get(2));
    }

    @Test
    public void profileDescribesStylesAndSkills() {
        // Skill numbers map to words at both ends of the range: 0 gives Awful and 6 gives Master.
        TeamPlayer p = player("Ada", "Moss", "RHB", "SLA", 0, 6);
        assertEquals("Right Handed", p.getBatStyle());
        assertEquals("Slow Left Arm", p.getBowlStyle());
        assertEquals("Awful", p.getBatSkill());
        assertEquals("Master", p.getBowlSkill());

        TeamPlayer q = player("Ben", "Roe", "LHB", "XYZ", 3, 4);
        assertEquals("Left Handed", q.getBatStyle());
        // An unrecognised bowling code is kept as it is, with " (Unknown)" added, rather than
        // rejected.
        assertEquals("XYZ (Unknown)", q.getBowlStyle());
        assertEquals("Average", q.getBatSkill());
        assertEquals("Good", q.getBowlSkill());
    }

    @Test
    public void dismissalsRecordBowlerAndFielder() {
        TeamPlayer bowler = player("Bo", "Wler", "RHB", "RF", 2, 5);
        TeamPlayer fielder = player("Fi", "Elder", "RHB", "RM", 3, 2);
        // These three arrays run in parallel: a dismissal code, the text expected for it, and
        // whether a second fielder is recorded. Only codes 1 (caught) and 6 (stumped) keep the
        // fielder, while a run out still names the bowler as outBy.
        int[] outAs = {0, 1, 2, 6, 7};
        String[] hows = {"lbw", "c", "b", "st", "Run Out"};
        boolean[] second = {false, true, false, true, false};
        for (int k = 0; k < outAs.length; k++) {
            // A new player is made on each pass so that an earlier dismissal cannot carry over
            // into the next check.
            TeamPlayer p = player("Ada", "Moss", "RHB", "RM", 4, 1);
            assertEquals("Not Out", p.getHowOut());
            p.setOutBy(outAs[k], bowler, fielder);
            assertTrue(p.isOut());
            assertEquals(hows[k], p.getHowOut());
            assertSame(bowler, p.getOutBy());
            assertEquals(second[k], p.getOth2());
            assertSame(second[k] ? fielder : null, p.getOutBy2());
        }
    }

    @Test
    public void figuresAndReset() {
        TeamPlayer p = player("Ada", "Moss", "RHB", "RM", 4, 1);
        p.setBallsFaced(8);
        // With no runs the strike rate is 0. With 6 runs from 8 balls it is 6 * 100 / 8 = 75.
        assertEquals(0, p.getStrikeRate(), 0);
        p.setRuns(6);
        assertEquals(75, p.getStrikeRate(), 1e-9);

        p.setBowlerRuns(20);
        p.setBowlerWides(3);
        p.setBowlerNoBalls(2);
        // The bowler's total counts wides and no balls as well as runs: 20 + 3 + 2 = 25.
        assertEquals(25, p.getBowlerTotalRuns());

        // Every piece of match state is set first, so that the reset is checked against each of
        // them.
        p.setOutBy(1, p, p);
        p.setSWKeeper(true);
        p.setBalls(12);
        p.setBowlerWickets(2);
        p.resetStats();
        assertFalse(p.isOut());
        assertEquals("Not Out", p.getHowOut());
        assertNull(p.getOutBy());
        assertNull(p.getOutBy2());
        assertFalse(p.getOth2());
        assertFalse(p.isSetWKeeper());
        assertEquals(0, p.getRuns());
        assertEquals(0, p.getBallsFaced());
        assertEquals(0, p.getBalls());
        assertEquals(0, p.getBowlerWickets());
        assertEquals(0, p.getBowlerTotalRuns());
    }
}
