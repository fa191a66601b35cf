/*
 * JUnit 4 tests of TeamsExporter and TeamsImporter working on real files in a temporary folder.
 * Teams are saved through the exporter, then checked as raw XML text or read back with the
 * importer, which scans the header and team list or loads one named team in full. The static copy
 * and delete helpers are also checked on bytes and on nested folders.
 */
package drarazo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TeamsFilesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call writes to the same teams.xml in the temporary folder. Only the first team gets the
     * "Test" standard, yet the scan later reports "Test" as the file type, so the file's type
     * comes from that first team.
     */
    private String saveTeams(Team... teams) throws Exception {
        String file = new File(tmp.getRoot(), "teams.xml").getPath();
        teams[0].setTeamStandard("Test");
        assertTrue(new TeamsExporter().exportTeamsToXML(new ArrayList<Team>(Arrays.asList(teams)), file));
        return file;
    }

    @Test
    public void newTeamsFileListsNoTeam() throws Exception {
        String file = new File(tmp.getRoot(), "new.xml").getPath();
        // A file with only the header and type "ODI" scans as no teams, while the type is still
        // reported.
        assertTrue(new TeamsExporter().writeNewHeaders(file, "ODI"));
        TeamsImporter importer = new TeamsImporter();
        assertTrue(importer.scanTeams(file).isEmpty());
        assertEquals("ODI", importer.getType());
    }

    @Test
    public void saveWritesEveryTeamAndPlayer() throws Exception {
        String file = saveTeams(TeamTest.squad("Gulls"), TeamTest.squad("Foxes"));
        String xml = new String(Files.readAllBytes(new File(file).toPath()), "UTF-8");
        // The expected start fixes the exact text: the declaration line, teams with its type, team
        // with the name, flagFile and logo attributes, then the player's child elements in a fixed
        // order, one per line. The captain flag is written as an empty element.
        assertTrue(xml.startsWith("<?xml version=\"1.0\"?>\n<teams type=\"Test\">\n"
                + "<team name=\"Gulls\" flagFile=\"Gulls-flag.png\" logo=\"Gulls-logo.png\">\n<player>\n"
                + "<firstName>First0</firstName>\n<surname>GullsLast0</surname>\n<dateOfBirth>1990-02-10</dateOfBirth>\n"
                + "<placeOfBirth>Town0</placeOfBirth>\n<captain/>\n<batStyle>RHB</batStyle>\n<bowlStyle>ROB</bowlStyle>\n"
                + "<batSkill>0</batSkill>\n<bowlSkill>6</bowlSkill>\n<img>p0.png</img>\n</player>\n"));
        // Player 1 keeps wicket, so an empty wktKeeper element comes just before his batStyle of
        // LHB.
        assertTrue(xml.contains("<wktKeeper/>\n<batStyle>LHB</batStyle>"));
        assertTrue(xml.contains("<team name=\"Foxes\""));
        // The file ends at the closing teams tag, with no newline after it.
        assertTrue(xml.endsWith("</team>\n</teams>"));

        // The exporter does not create missing parent folders here: saving into them returns false
        // instead of throwing.
        String missing = new File(tmp.getRoot(), "no/such/folder/teams.xml").getPath();
        ArrayList<Team> teams = new ArrayList<Team>();
        teams.add(TeamTest.squad("Gulls"));
        assertFalse(new TeamsExporter().exportTeamsToXML(teams, missing));
    }

    @Test
    public void scanListsEachTeamWithItsPlayerCount() throws Exception {
        Team foxes = TeamTest.squad("Foxes");
        // Dropping the last player leaves Foxes with 10, which must show in the fourth entry of
        // its scan row.
        foxes.removePlayer(10);
        String file = saveTeams(TeamTest.squad("Gulls"), foxes);
        TeamsImporter importer = new TeamsImporter();
        ArrayList teams = importer.scanTeams(file);
        assertEquals("Test", importer.getType());
        assertEquals(2, teams.size());
        // Each scan row is a String array of name, flag file, logo and player count, in the order
        // the teams were saved.
        assertArrayEquals(new String[]{"Gulls", "Gulls-flag.png", "Gulls-logo.png", "11"}, (String[]) teams.get(0));
        assertArrayEquals(new String[]{"Foxes", "Foxes-flag.png", "Foxes-logo.png", "10"}, (String[]) teams.get(1));

        // A file that does not exist scans as an empty list rather than throwing.
        assertTrue(new TeamsImporter().scanTeams(new File(tmp.getRoot(), "missing.xml").getPath()).isEmpty());
    }

    @Test
    public void readTeamLoadsEveryPlayer() throws Exception {
        Team foxes = TeamTest.squad("Foxes");
        String file = saveTeams(TeamTest.squad("Gulls"), foxes);
        // "fOXES" still finds Foxes, so the lookup ignores case, and the name comes back as it is
        // stored in the file.
        Team t = new TeamsImporter().readTeam(file, "fOXES");
        assertEquals("Foxes", t.getTeamName());
        assertEquals("Foxes-flag.png", t.getFlagDir());
        // The logo attribute is loaded into the badgeDir field.
        assertEquals("Foxes-logo.png", t.badgeDir);
        assertEquals(11, t.getTeamSize());
        for (int i = 0; i < 11; i++) {
            TeamPlayer want = foxes.getTeamPlayer(i), got = t.getTeamPlayer(i);
            assertEquals(want.getFirstName(), got.getFirstName());
            assertEquals(want.getLastName(), got.getLastName());
            assertEquals(want.getDateOfBirth(), got.getDateOfBirth());
            assertEquals(want.getPlaceOfBirth(), got.getPlaceOfBirth());
            assertEquals(want.captain, got.captain);
            assertEquals(want.isWKeeper(), got.isWKeeper());
            assertEquals(want.getBatStyle(), got.getBatStyle());
            assertEquals(want.getBowlStyle(), got.getBowlStyle());
            assertEquals(want.getBatSkill(), got.getBatSkill());
            assertEquals(want.getBowlSkill(), got.getBowlSkill());
            assertEquals(want.getImage(), got.getImage());
        }

        // An unknown team name gives an empty team, not null.
        assertEquals(0, new TeamsImporter().readTeam(file, "Owls").getTeamSize());
    }

    @Test
    public void readTeamKeepsTheImageOfACaptainWhoKeepsWicket() throws Exception {
        Team gulls = TeamTest.squad("Gulls");
        // Player 5 is both captain and keeper, which checks that the image is still read after
        // both flag elements.
        gulls.setTeamPlayer(new TeamPlayer("Kit", "Dunn", "1989-07-07", "Cove", true, true, "RHB", "RM", 4, 1, "kit.png"), 5);
        TeamPlayer kit = new TeamsImporter().readTeam(saveTeams(gulls), "Gulls").getTeamPlayer(5);
        assertTrue(kit.captain);
        assertTrue(kit.isWKeeper());
        assertEquals("kit.png", kit.getImage());
    }

    @Test
    public void copyFileAndDeleteDir() throws Exception {
        File from = tmp.newFile("from.bin");
        // The values run past 255 and wrap, so all 3000 bytes of the copy are compared byte for
        // byte.
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        Files.write(from.toPath(), data);
        File to = new File(tmp.getRoot(), "to.bin");
        TeamsExporter.copyFile(from, to);
        assertArrayEquals(data, Files.readAllBytes(to.toPath()));

        // deleteDir has to remove a folder that holds files and a subfolder with a file of its
        // own, then return true.
        File dir = tmp.newFolder("dir");
        new File(dir, "sub").mkdir();
        Files.write(new File(dir, "sub/a.txt").toPath(), data);
        Files.write(new File(dir, "b.txt").toPath(), data);
        assertTrue(TeamsExporter.deleteDir(dir));
        assertFalse(dir.exists());
    }
}
