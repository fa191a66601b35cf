/*
 * Writes teams and their players to a hand-built XML file, and offers static helpers for copying a
 * file and deleting a directory tree. Each writing method first calls setFile, which opens the
 * shared outFile writer on the target path; it then writes lines and closes the writer, so the
 * writer is reopened for every export. The element names and their order inside each player are
 * what TeamsImporter reads back.
 */
package drarazo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class TeamsExporter {
    
    /**
     * If opening fails, the stack trace is printed and this field keeps its old value, so the
     * first write then throws into the caller's catch.
     */
    private BufferedWriter outFile;
    
    private void setFile(String dirfile)
{
try{outFile = new BufferedWriter(new FileWriter(dirfile));}
catch (Exception e) {e.printStackTrace();}
}

    /**
     * Deletes depth first, so every child goes before its parent; the first child that cannot be
     * deleted stops the walk, returns false and leaves the rest in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i=0; i<children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty so delete it
        return dir.delete();
    }
    
    /**
     * Copies in 1024-byte chunks until read reports the end of the stream.
     */
    public static boolean copyFile(File f1, File f2) throws FileNotFoundException, IOException {
        int len; 
        FileInputStream fis = new FileInputStream(f1);
	FileOutputStream fos = new FileOutputStream(f2);
        byte[] buf = new byte[1024];
        while((len = fis.read(buf))>0){
            fos.write(buf,0,len);
        }
        fis.close();
        fos.flush();
        fos.close();
        return false;
    }
    
    /**
     * 
     * @param teamsName type written to the teams header
     */
    public boolean writeNewHeaders(String file, String teamsName) {
        // Produces a file holding only the XML declaration and an empty teams root; for example,
        // type X gives <teams type="X"> followed by </teams>.
        setFile(file);
        try {
            outFile.write("<?xml version=\"1.0\"?>");
            outFile.newLine();
            outFile.write("<teams type=\""+teamsName+"\">");
            outFile.newLine();
            outFile.write("</teams>");
            outFile.flush();
            outFile.close();
        } catch (Exception e) {
            
        }
        return true;
    }
    
    public boolean exportTeamsToXML(ArrayList<Team> teams, String fileDir) {
    
setFile(fileDir);

        
        try {
            
            outFile.write("<?xml version=\"1.0\"?>");
            outFile.newLine();
            // The type attribute comes from the first team only; an empty list leaves it as an
            // empty string instead of failing.
            String teamStandard = "";
            try {
            teamStandard = teams.get(0).getTeamStandard();
            } catch (IndexOutOfBoundsException ibe) {
                
            }
            outFile.write("<teams type=\"" + teamStandard + "\">");
            outFile.newLine();
            
            for(Team t : teams) {
                
                // Attribute values are written as they are, because the importer splits this line
                // on double quotes and takes the name, flag and logo from indexes 1, 3 and 5.
                outFile.write("<team name=\"" + t.getTeamName() + "\" flagFile=\"" + t.getFlagDir() + "\" logo=\"" + t.badgeDir + "\">");
                outFile.newLine();
                
                for(int i = 0; i<t.getTeamSize(); i++) {
                    TeamPlayer p = t.getTeamPlayer(i);
                    
                    outFile.write("<player>");
                    outFile.newLine();
                    
                    outFile.write("<firstName>"+p.getFirstName() + "</firstName>");
                    outFile.newLine();
                    outFile.write("<surname>"+p.getLastName() + "</surname>");
                    outFile.newLine();
                    outFile.write("<dateOfBirth>"+p.getDateOfBirth() + "</dateOfBirth>");
                    outFile.newLine();
                    outFile.write("<placeOfBirth>"+p.getPlaceOfBirth() + "</placeOfBirth>");
                    outFile.newLine();
                    // Captain and keeper are empty marker elements written only when true, and the
                    // importer treats their absence as false.
                    if(p.captain) {
                    outFile.write("<captain/>");
                    outFile.newLine();
                    }
                    if(p.wKeeper) {
                    outFile.write("<wktKeeper/>");
                    outFile.newLine();
                    }
                    outFile.write("<batStyle>"+p.batStyle + "</batStyle>");
                    outFile.newLine();
                    outFile.write("<bowlStyle>"+p.bowlStyle + "</bowlStyle>");
                    outFile.newLine();
                    outFile.write("<batSkill>"+p.batSkill + "</batSkill>");
                    outFile.newLine();
                    outFile.write("<bowlSkill>"+p.bowlSkill + "</bowlSkill>");
                    outFile.newLine();
                    // img must stay the last player element: the importer reads at most eleven
                    // lines per player and stops at img.
                    outFile.write("<img>"+p.getImage() + "</img>");
                    outFile.newLine();
                    outFile.write("</player>");
                    outFile.newLine();
                    
                }
                
                outFile.write("</team>");
                outFile.newLine();        
            }
            
            outFile.write("</teams>");
            outFile.flush();
            outFile.close(); 
        }
        
        catch (Exception e) {
            // Any failure, including a writer that never opened, makes the export return false,
            // and the file may be left partly written.
            e.printStackTrace();
            return false;
        }       
        return true;
    }
    
 
            
}
