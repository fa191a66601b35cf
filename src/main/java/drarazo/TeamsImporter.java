/*
 * Reads the XML that TeamsExporter writes, line by line, by matching text, so it relies on each
 * element sitting on its own line. scanTeams makes one pass that lists each team's name, flag,
 * logo and player count, and it stores the teams type for getType. readTeam reopens the file and
 * builds a Team with its players for one requested name. Both methods open the shared reader
 * through setFile.
 */
package drarazo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class TeamsImporter {
    
private BufferedReader inFile;
    String lineData;
    /**
     * Filled by scanTeams from the teams line split on double quotes; index 1 holds the type
     * attribute value, and the field is null until scanTeams has run.
     */
    String[] type;
    int playerCount = 0;
    
    private void setFile(String dirfile)
{
try{inFile = new BufferedReader(new FileReader(dirfile));}
catch (Exception e) {e.printStackTrace();}
}
    
    public String getType() {
        return type[1];
    }
    
    /**
     * Returns a raw list of String arrays, one per team, holding the name, flag path, logo path
     * and player count as text; a team with no players keeps a null count. An IOException adds a
     * two-element row whose second entry is an error message.
     */
    public ArrayList scanTeams(String fileName) {
        
        ArrayList team = new ArrayList();
        
        try{
        setFile(fileName);
           
        // Each team line replaces this array, and player lines update it and store it back at the
        // last list slot, so counts always land on the most recently added team.
        String[] nd = new String[3];
        //skip to the teams header line
        while (!(lineData = inFile.readLine()).contains("<teams")) {}
        type = lineData.split("\"");
        
        while(inFile.ready()) {
            
            while (!(lineData = inFile.readLine()).contains("<team name") && !lineData.contains("<player>")) { 
            }
        
        // A matched line is recorded only while more input remains after it.
        if(inFile.ready()) {
            
            if(!lineData.contains("<player>")) {
                // For <team name="A" flagFile="B" logo="C"> the split puts A, B and C at indexes
                // 1, 3 and 5.
                String[] tnd = lineData.split("\"");
                nd = new String[4];
                nd[0]=tnd[1]; //Team name
                nd[1]=tnd[3]; //Flag dir
                nd[2]=tnd[5]; //Logo dir
                team.add(nd); //Add team info to team list
                playerCount = 0;
            }
            
            else {
                playerCount++;
                nd[3] = String.valueOf(playerCount);
                team.set(team.size()-1, nd);
            }
            
        }
        
        }
        
        } 
        
        
        catch (IOException ioe) {
            String[] er = new String[]{"","Error Occurred"};
            team.add(er);
        }
        
        finally {
            // Because it returns from finally, the list comes back even when an unchecked
            // exception was thrown, and that exception is discarded.
            return team;
        }
        
             
    }
    
    /**
     * Matches the team name without regard to case and returns at that team's closing tag; if no
     * team matches or reading fails, the Team created at the start is returned instead.
     */
    public Team readTeam(String fn, String tn) {
        
        Team team = new Team();
        
        setFile(fn);
        
        try {       

        while (inFile.ready()) {

            // Lines of other teams, their players included, are skipped by this search.
            while (!(lineData = inFile.readLine()).contains("<team name")) { }

            if(inFile.ready()) {
                
                String[] nd = lineData.split("\"");
                if(nd[1].equalsIgnoreCase(tn)) {
                    team.setTeamName(nd[1]); //sets team name
                    team.setImgDirs(nd[3],nd[5]); //sets flag and logo directories
                    
                    //[fn,sn,dob,pob,capt?,wkt?,batStyle,bowlStyle,batSkill,bowlSkill,img]
                    String[] pd = new String[11];
                    
                    while (!(lineData = inFile.readLine()).contains("</team>")
                            ){
                        
                        if(lineData.contains("<player>")) {
                            // pd is reused across players and the captain and keeper elements are
                            // optional, so both flags are reset for each player.
                            pd[4]="false";
                            pd[5]="false";
                            
                            // Splitting a line on angle brackets gives the tag name first and the
                            // text second; for example, <batSkill>4</batSkill> yields batSkill and
                            // then 4.
                            for(int j = 0; j<11; j++) {
                                
                                StringTokenizer st = new StringTokenizer(inFile.readLine(), "<>");            
                                String element = st.nextToken();
                            
                            if(element.contains("firstName")) {
                                pd[0] = st.nextToken();
                            }
                            
                            else if(element.contains("surname")) {
                                pd[1] = st.nextToken();
                            }
                            
                            else if(element.contains("dateOfBirth")) {
                                pd[2] = st.nextToken();
                            }
                            
                            else if(element.contains("placeOfBirth")) {
                                pd[3] = st.nextToken();
                            }
                            
                            else if(element.contains("captain")) {
                                // A marker such as <captain/> yields the token captain/, which
                                // still contains the name.
                                pd[4]="true";
                            }
                            
                            else if(element.contains("wktKeeper")) {
                                pd[5]="true";
                            }
                            
                            else if(element.contains("batStyle")) {
                                pd[6]=st.nextToken();
                            }
                            
                            else if(element.contains("bowlStyle")) {
                                pd[7]=st.nextToken();
                            }
                            
                            else if(element.contains("batSkill")) {
                                pd[8]=st.nextToken();
                            }
                            
                            else if(element.contains("bowlSkill")) {
                                pd[9]=st.nextToken();
                            }
                            
                            else if(element.contains("img")) {
                                pd[10]=st.nextToken();
                                break;
                            }
                            
                        }
                            
                            boolean capt = Boolean.parseBoolean(pd[4]);
                            boolean wkt = Boolean.parseBoolean(pd[5]);
                            
                            // Skill values must be integer text; anything else throws and ends the
                            // read, leaving the team with only the players added so far.
                            int batSk = Integer.parseInt(pd[8]);
                            int bowlSk = Integer.parseInt(pd[9]);
                            
                            team.addPlayer(new TeamPlayer(pd[0],pd[1],pd[2],pd[3],capt,wkt,pd[6],pd[7],batSk,bowlSk,pd[10]));
                 
                        }
                    }
                return team;
                }
            }
        }
        
        }
        
        catch (Exception e) { 
            e.printStackTrace();   
        }
        
        finally {
            return team;
        }
        
        
    
    }
  
}
