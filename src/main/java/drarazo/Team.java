/*
 * Holds one side's roster and match state: the players, which two are batting and which of them
 * faces, the two alternating bowlers, and the counts of wides, no-balls, byes and leg byes.
 * Batsmen and bowlers are stored as positions in the roster list and turned into players through
 * getTeamPlayer. resetStats, getTotalRuns, getWicketKeeper and both batsman searches walk exactly
 * eleven positions, so the roster needs at least eleven players before they run. Teams sort by
 * name.
 */
package drarazo;

import java.util.ArrayList;

public class Team implements ITeam, Comparable{
	
	String teamName, teamStandard, flagDir, badgeDir;
	int currentBowler, bowler2;
	int[] currentBatsmen = new int[2];
	int strikingBatsman, wides=0, noBall=0, byes=0, legByes=0;
	ArrayList tps = new ArrayList();
	
	
	Team(String tn, String fd, String bd){
		teamName = tn;
		flagDir = fd;
		badgeDir = bd;
		currentBowler = 0;
		setBatsmen(0,1);
		strikingBatsman = 0;
	}
	
	Team(){
		currentBowler = 0;
		setBatsmen(0,1);
		strikingBatsman = 0;
	}
	
	public int compareTo(Object t2){
		int compare;
		// A team whose name is null, or an argument that is not a Team, throws here; any ordering
		// difference is reduced to -1, 0 or 1.
		compare = teamName.compareTo(((Team) t2).teamName);
		if(compare<0){
			return -1;
		}
		else if(compare>0){
			return 1;
		}
		else{
			return 0;
		}
	}
	public void resetStats(){
		currentBowler = 0;
		bowler2 = 1;
		setBatsmen(0,1);
		strikingBatsman = 0;
		wides=0;
		noBall=0;
		byes=0;
		legByes=0;
		for(int i=0;i<11;i++){
			((TeamPlayer)tps.get(i)).resetStats();
		}
	}
	public int getNoBall() {
		return noBall;
	}

	@Override
	public void setNoBall(int i) {
		noBall=i;		
	}

	public void setWides(int i){
		wides=i;
	}
	
	public int getWides(){
		return wides;
	}
	
	public int getByes() {
		return byes;
	}

	@Override
	public void setByes(int i) {
		byes = i;
		
	}

	public int getLegByes() {
		return legByes;
	}

	public void setCurrentBowler(int bi){
		currentBowler = bi;
	}
	
	public void setBowler2(int bi){
		bowler2 = bi;
	}
	
	public int getCurrentBowler(){
		return currentBowler;
	}
	
	public int getBowler2(){
		return bowler2;
	}
	
	public String getFlagDir(){
		return flagDir;
	}
	
	public void setTeamStandard(String s){
		teamStandard = s;
	}
	
	public int getTeamSize(){
		return tps.size();
	}
	
	public String getTeamName(){
		return teamName;
	}
	
	public String getTeamStandard(){
		return teamStandard;
	}
	
	public int getTotalRuns(){
		
		int tRuns=0;
		
		for(int i=0; i<11; i++){
			tRuns +=((getTeamPlayer(i)).runs);
		}
		// Extras count toward the total even though no player scored them.
		tRuns += getTotalExtras();
		return tRuns;
	}
	

	public int getTotalExtras(){
		return wides+noBall+byes+legByes;
	}
	
	public void setBowler(int pli){
		// Only one step is taken and the new index is not checked again, so the keeper is skipped
		// only if the neighbour is not also flagged.
		if (getTeamPlayer(pli).setWKeeper){
			if(pli<10){
				pli++;
			}
			else{
				pli--;
			}
		}
		currentBowler = pli;
	}
	
	public TeamPlayer getBowler(){
		return (TeamPlayer)tps.get(currentBowler);
	}
	
	public TeamPlayer getWicketKeeper(){
		for(int i=0;i<11;i++){
			if(getTeamPlayer(i).setWKeeper)
				return getTeamPlayer(i);
		}
		return null;
	}
	
	public void setBatsmen(int b1, int b2){
		currentBatsmen[0]=b1;
		currentBatsmen[1]=b2;
	}
	
	public void setBowlers(int b1, int b2){
		// the wicket keeper cannot bowl, and the two bowlers must differ
		while(getTeamPlayer(b1).setWKeeper){
			if(b1<10){
				b1++;
			}
			else{
				b1--;
			}
		}
		currentBowler = b1;
		// Once b2 turns downward it keeps going down, so it cannot bounce between 10 and 9. For
		// example, with b1=9, the keeper at 10 and b2=9, b2 goes to 10, then 9, then 8.
		boolean down=false;
		while(getTeamPlayer(b2).setWKeeper||b2==b1){
			if(b2<10&&!down){
				b2++;
			}
			else{
				down=true;
				b2--;
			}
		}
		bowler2=b2;
	}
	public void switchBowlers(){
		int temp = currentBowler;
		currentBowler = bowler2;
		bowler2 = temp;
	}
	
	public void switchStriking(){
		// If the striker is neither current batsman, the first batsman becomes the striker.
		if(currentBatsmen[0]==strikingBatsman){
			setStrikingBatsman(currentBatsmen[1]);
		}
		else{
			setStrikingBatsman(currentBatsmen[0]);
		}
	}
	
	public int[] getBatsmen(){
		// The live array is returned, so a caller's writes change the current batsmen.
		return currentBatsmen;
	}
	
	public TeamPlayer getNextBatsman(){
		// Picks the first player in roster order who is not out and not already batting;
		// nextBatsman below runs the same search but returns the index, or -1.
		for (int i=0; i<11; i++){
			if(currentBatsmen[0]!=i && currentBatsmen[1]!=i && getTeamPlayer(i).out==false ){
				return getTeamPlayer(i);
			}
		}
		return null;
	}
	
	public int nextBatsman(){
		for (int i=0; i<11; i++){
			if(currentBatsmen[0]!=i && currentBatsmen[1]!=i && getTeamPlayer(i).out==false ){
				return i;
			}
		}
		return -1;
	}
	
	public int getNonStrikingBatsman(){
		if(currentBatsmen[0]==strikingBatsman){
			return currentBatsmen[1];
		}
		else{
			return currentBatsmen[0];
		}
	}
	
	public void setStrikingBatsman(int i){
		strikingBatsman = i;
	}
	
	public TeamPlayer getStrikingBatsman(){
		return getTeamPlayer(strikingBatsman);
	}
	
	public int getStriking(){
		return strikingBatsman;
	}
	
	public void setTeamName(String n){
		// An empty name is stored as it is.
		if(n.length()>0){
			char f=n.toUpperCase().charAt(0);	//function to uppercase the first letter of the team name
			n=f+n.substring(1);
		}
		teamName = n;
	}

	
	public TeamPlayer getTeamPlayer(int i){
		return (TeamPlayer)tps.get(i);
		
	}
	
	
	public void setImgDirs(String fd, String bd){
		flagDir = fd;
		badgeDir = bd;
		
	}


	@Override
	public void setTeamPlayer(ITeamPlayer tp, int i) {
		// Replaces the entry at an existing position, so i must be below the current roster size.
		tps.set(i, tp);
		
	}


	@Override
	public void addPlayer(ITeamPlayer tp) {
		tps.add(tp);
		
	}


	@Override
	public void removePlayer(int index) {
		tps.remove(index);
		
	}
	
	

}
