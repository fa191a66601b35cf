import java.util.ArrayList;

import drarazo.Team;
import drarazo.TeamPlayer;
import drarazo.TeamsExporter;
import drarazo.TeamsImporter;

/**
 * The library's one short example: lists the teams of a teams file, loads each one
 * with its players' profiles, and saves them all again to a second file.
 *
 * Run from the project's root: java -cp target/classes example/TeamsExample.java example/teams.xml target/teams-copy.xml
 */
public class TeamsExample {

    public static void main(String[] args) {
        TeamsImporter importer = new TeamsImporter();
        // Each entry is a String[] of the team name, flag file, logo file and player count, with
        // the count as text.
        ArrayList list = importer.scanTeams(args[0]);
        String type = importer.getType();
        System.out.println("Teams file " + args[0] + " of type " + type);
        for (Object o : list) {
            String[] nd = (String[]) o;
            System.out.println("  " + nd[0] + " (flag " + nd[1] + ", logo " + nd[2] + "): " + nd[3] + " players");
        }

        ArrayList<Team> teams = new ArrayList<Team>();
        for (Object o : list) {
            Team team = importer.readTeam(args[0], ((String[]) o)[0]);
            System.out.println();
            System.out.println(team.getTeamName());
            for (int i = 0; i < team.getTeamSize(); i++) {
                TeamPlayer p = team.getTeamPlayer(i);
                System.out.println("  " + p.getFirstName() + " " + p.getLastName()
                        + (p.isWKeeper() ? " (wk)" : "")
                        + ": bats " + p.getBatStyle() + ", " + p.getBatSkill()
                        + "; bowls " + p.getBowlStyle() + ", " + p.getBowlSkill());
            }
            // The exporter takes the file's type from the first team's standard, so setting it
            // here gives the copy the same type as the source.
            team.setTeamStandard(type);
            teams.add(team);
        }

        // Export signals failure, such as a missing folder, by returning false rather than
        // throwing.
        if (new TeamsExporter().exportTeamsToXML(teams, args[1])) {
            System.out.println();
            System.out.println("Wrote " + teams.size() + " teams to " + args[1]);
        }
    }
}
