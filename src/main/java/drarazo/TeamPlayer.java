package drarazo;

/**
 * A player's profile (names, styles, and skill levels that getDesc names for 0 to 6) plus the
 * batting and bowling figures for the current innings, which resetStats clears.
 */
public class TeamPlayer implements ITeamPlayer, Comparable {
    
    String firstName;
    String lastName;
    String dateOfBirth;
    String placeOfBirth;
    String batStyle;
    String bowlStyle;
    String image;
    boolean captain;
    boolean wKeeper;
    int batSkill;
    int bowlSkill;
    boolean uploaded = false;
    
    //Used in batting inning scoring for player
    int six = 0;
    int four = 0;
    String howOut = "Not Out";
    boolean out = false;
    int runs = 0;
    int ballsFaced = 0;
    /**
     * Unlike wKeeper, which is part of the profile, this marks who is keeping in the current
     * match; resetStats clears it.
     */
    boolean setWKeeper = false;
    
    ITeamPlayer outBy;
    ITeamPlayer outBy2;
    /**
     * True only while outBy2 names the catcher or stumper of the latest dismissal.
     */
    boolean oth2 = false;
    
    //Used for bowling innings scoring
    int balls, maidens, bowlerRuns, bowlerNoBalls, bowlerWides, bowlerWickets;
        
    /**
     * Values are stored as given; the setters' first-letter capitalisation is not applied here.
     */
    TeamPlayer(String fn, String ln, String dob, String pob, boolean c, boolean wk, String batSty, String bowlSty, int batSk, int bowlSk, String img) {
        firstName = fn;
        lastName = ln;
        dateOfBirth = dob;
        placeOfBirth = pob;
        captain = c;
        wKeeper = wk;
        batStyle = batSty;
        bowlStyle = bowlSty;
        batSkill = batSk;
        bowlSkill = bowlSk;
        image = img;        
    }
    
    TeamPlayer() {}
        
        /**
         * Only the first character is upper-cased and the rest is kept, e.g. "mcDonald" becomes
         * "McDonald". An empty string is stored unchanged; null throws NullPointerException.
         */
        public void setFirstName(String s) {
            if(s.length()>0) {
                char f = s.toUpperCase().charAt(0);
                s = f + s.substring(1);
            }
            firstName = s;
        }
        
        public void setLastName(String s) {
            if(s.length()>0) {
                char f = s.toUpperCase().charAt(0);
                s = f + s.substring(1);
            }
            lastName = s;
        }
        
    @Override
        public int compareTo(Object o) {
            TeamPlayer t = (TeamPlayer) o;
            int compare = (this.lastName + this.firstName).compareTo(t.lastName + t.firstName);
            if(compare<0) {
                return -1;
            }
            else if (compare>0) {
                return 1;
            }
            else {
                return 0;
            }
        }
    
    public void setRuns(int i) {
        this.runs = i;
    }
    
    public void setBalls(int i) {
        this.balls = i;
    }
    
    public int getMaidens() {
        return this.maidens;
    }
    
    public void setMaidens(int i) {
        this.maidens = i;
    }
    
    public void setBowlerNoBalls(int i) {
        this.bowlerNoBalls = i;
    }
    
    public int getBowlerNoBalls() {
        return this.bowlerNoBalls;
    }
    
    public void setBallsFaced(int i) {
        this.ballsFaced = i;
    }
    
    public int getBowlerWides() {
        return this.bowlerWides;
    }
    
    public void setBowlerWides(int i) {
        this.bowlerWides = i;
    }
    
    public int getBowlerRuns() {
        return this.bowlerRuns;
    }
    
    public void setBowlerRuns(int i) {
        this.bowlerRuns = i;
    }
    
    public int getSix() {
        return this.six;
    }
    
    public int getFour() {
        return this.four;
    }
    
    public void setFour(int i) {
        this.four = i;
    }
    
    public void setSix(int i) {
        this.six = i;
    }

    /**
     * @param i the bowlerWickets to set
     */
    public void setBowlerWickets(int i) {
        this.bowlerWickets = i;
    }
    
    /**
     * @return the bowlerWickets
     */
    public int getBowlerWickets() {
        return bowlerWickets;
    }
    
    /**
     * 
     * @return the outBy Player as described in ITeamPlayer interface
     */
    public ITeamPlayer getOutBy() {
        return outBy;
    }
    
    /**
     * 
     * @return the outBy2 Player as described in ITeamPlayer interface
     */
    public ITeamPlayer getOutBy2() {
        return outBy2;
    }
    
    /**
     * @return A String describing how the player was dismissed
     */
    public String getHowOut() {
        return howOut;
    }
    
    /**
     * 
     * @return true if outBy2 player exists for this player
     * (i.e. if Catched or Stumped)
     */
    public boolean getOth2() {
        return oth2;
    }

    /**
     * @param tf sets whether the player behind the stumps at the time of setting is the keeper
     */
    public void setSWKeeper(boolean tf) {
        this.setWKeeper = tf;
    }

    /**
     * @return the bowlSkill
     */
    public int getBowlerSkill() {
        return bowlSkill;
    }

    /**
     * @return the batSkill
     */
    public int getBatsmanSkill() {
        return batSkill;
    }
    
    /**
     * 
     * @return how many deliveries this player has bowled this innings
     */
    public int getBalls() {
        return balls;
    }

    /**
     * @return the firstName
     */
    @Override
    public String getFirstName() {
        return firstName;
    }

    /**
     * @return the lastName
     */
    @Override
    public String getLastName() {
        return lastName;
    }

    /**
     * @return the dateOfBirth
     */
    @Override
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * @return the placeOfBirth
     */
    @Override
    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    /**
     * @return the image
     */
    @Override
    public String getImage() {
        return image;
    }

    /**
     * @param s the image to set
     */
    public void setImage(String s) {
        this.image = s;
    }

    /**
     * @return the wKeeper
     */
    @Override
    public boolean isWKeeper() {
        return wKeeper;
    }
    
    /**
     * 
     * @return whether the player is the keeper at the time of play
     */
    public boolean isSetWKeeper() {
        return setWKeeper;
    }
    
    /**
     * 
     * @return whether the player is out or not
     */
    public boolean isOut() {
        return out;
    }
    
    /**
     * Resets the scorecard stats such as runs scored, balls bowled, wickets taken etc.
     */
    public void resetStats() {
    // Only innings figures are cleared; the profile fields set by the constructor stay.
    six = 0;
    four = 0;
    howOut = "Not Out";
    out = false;
    runs = 0;
    ballsFaced = 0;
    setWKeeper = false;
    
    outBy = null;
    outBy2 = null;
    oth2 = false;
   
    balls = 0;
    maidens = 0;
    bowlerRuns = 0;
    bowlerNoBalls = 0;
    bowlerWides = 0;
    bowlerWickets = 0;
    }
    
    /**
     * 
     * @return the runs conceded by the bowler including no balls and wides
     */
    public int getBowlerTotalRuns() {
     // Example: 30 runs off the bat, 2 no balls and 3 wides give 35.
     return bowlerRuns + bowlerNoBalls + bowlerWides;   
    }
    
    /**
     * 
     * @param outAs = int value corresponding to the type of dismissal for the player (0 as lbw, 1 as c, 2 as b etc.)
     * @param bowler = The player who's bowling the delivery that dismissed him
     * @param oth = The keeper that stumped him or the fielder that caught him (where applicable)
     * 
     * This method records how the player was dismissed for the scorecard
     */
    public void setOutBy(int outAs, ITeamPlayer bowler, ITeamPlayer oth) {
         
        // Cleared first so that a dismissal with no second fielder does not keep an earlier catch
        // or stumping flag. outBy2 itself is left as it was.
        oth2 = false;
            // Codes 3 and 4 record the same result as 2 ("b") and 1 ("c"). Any other code,
            // including 5, leaves outBy, howOut and out unchanged.
            switch (outAs) {
                case 0: //Lbw
                    this.outBy = bowler;
                    setOut("lbw");
                    break;
                    
                case 1: //Catched
                    this.outBy = bowler;
                    this.outBy2 = oth;
                    oth2 = true;
                    setOut("c");
                    break;
                    
                case 2: //Bowled
                    this.outBy = bowler;
                    setOut("b");
                    break;
                    
                case 3:
                    this.outBy = bowler;
                    setOut("b");
                    break;
                    
                case 4:
                    this.outBy = bowler;
                    this.outBy2 = oth;
                    oth2 = true;
                    setOut("c");
                    break;
                    
                case 6://Stumped
                    this.outBy = bowler;
                    this.outBy2 = oth;
                    oth2 = true;
                    setOut("st");
                    break;
                    
                case 7://Run Out
                    // A run out stores only the bowler; oth is ignored and oth2 stays false.
                    this.outBy = bowler;
                    setOut("Run Out");
                    break;
            }
        
    }
    
    /**
     * 
     * @return the current total runs scored by the player
     */
    public int getRuns() {
        return runs;
    }
    
    /**
     * 
     * @return how many ball deliveries faced by the player
     */
    public int getBallsFaced() {
        return ballsFaced;
    }
    
    /**
     * 
     * @return the % strike rate of the player so far in the innings
     */
    public double getStrikeRate() {
        // Runs per 100 balls faced, e.g. 45 runs off 30 balls gives 150.0. Zero balls returns 0
        // rather than dividing by zero; zero runs also returns 0.
        if(this.runs>0 && this.ballsFaced>0) {
            return ((double) runs/ballsFaced)*100;
        }
        else {
            return 0;
        }
    
    }
    
    /**
     * This records how the player went out and marks him as out
     */
    public void setOut(String how) {
        // Called directly, this marks the player out without setting outBy or outBy2.
        this.howOut = how;
        this.out=true;
    }

    /**
     * Returns the player appraisal value to an appropriate String description
     */
    private String getDesc(int n) {

        // Values outside 0 to 6 return the empty string.
        String desc = "";

        switch (n) {

            case 0:
                desc = "Awful";
                break;
            case 1:
                desc = "Bad";
                break;
            case 2:
                desc = "Poor";
                break;
            case 3:
                desc = "Average";
                break;
            case 4:
                desc = "Good";
                break;
            case 5:
                desc = "Great";
                break;
            case 6:
                desc = "Master";
                break;

        }

        return desc;
    }

    /**
     * Same result as getBowlSkill.
     */
    public String getBowlDesc() {
        return getDesc(bowlSkill);
    }

    private String getBatDesc(String bd) {

        String desc = "";

        // Any code other than exactly "RHB", including "rhb", is reported as left handed. A null
        // style throws NullPointerException.
        if (bd.equals("RHB")) {
            desc = "Right Handed";
        } else {
            desc = "Left Handed";
        }

        return desc;

    }

    private String getBowlStyle(String bs) {

        String desc = "";

        // Codes match case-sensitively. An unrecognised code comes back with " (Unknown)"
        // appended, e.g. "LB" gives "LB (Unknown)". A null code throws NullPointerException.
        if (bs.equals("ROB")) {
            desc = "Right Arm Off Break";
        } else if (bs.equals("LC")) {
            desc = "Left Arm Chinaman";
        } else if (bs.equals("RLB")) {
            desc = "Right Arm Leg Break";
        } else if (bs.equals("SLA")) {
            desc = "Slow Left Arm";
        } else if (bs.equals("RM")) {
            desc = "Right Arm Medium";
        } else if (bs.equals("LM")) {
            desc = "Left Arm Medium";
        } else if (bs.equals("RFM")) {
            desc = "Right Arm Fast Medium";
        } else if (bs.equals("LFM")) {
            desc = "Left Arm Fast Medium";
        } else if (bs.equals("RF")) {
            desc = "Right Arm Fast";
        } else if (bs.equals("LF")) {
            desc = "Left Arm Fast";
        } else {
            desc = bs + " (Unknown)";
        }

        return desc;
    }

    public String getBatStyle() {
        return getBatDesc(batStyle);
    }

    public String getBowlStyle() {
        return getBowlStyle(bowlStyle);
    }

    /**
     * Returns the word for the skill level; getBatsmanSkill returns the number.
     */
    public String getBatSkill() {
        return getDesc(batSkill);
    }

    public String getBowlSkill() {
        return getDesc(bowlSkill);
    }
    
    
}
