/*
 * Copies string resource ids into static int fields when the class is first initialised, so
 * callers read them without touching R. The fields are not final, so any code can reassign one and
 * every later reader sees the new id.
 */
package com.valvorix.common.common_strings;

/**
 * Ids of the common texts read by the squad mappers; each field holds the id of the string
 * resource of the same name.
 */
public abstract class CommonStringsId {
    public static int age = R.string.age;
    /**
     * ageFullDescription pairs with age, as timeInTeamFullDescription and trophiesFullDescription
     * pair with their short ids.
     */
    public static int ageFullDescription = R.string.ageFullDescription;
    /**
     * The three StaffType ids cover assistant coach, head coach and player.
     */
    public static int assistantCoachStaffType = R.string.assistantCoachStaffType;
    public static int headCoachStaffType = R.string.headCoachStaffType;
    public static int height = R.string.height;
    public static int loanedOutPlayers = R.string.loanedOutPlayers;
    public static int playerStaffType = R.string.playerStaffType;
    public static int popularLineUp = R.string.popularLineUp;
    /**
     * squadMarkOne, Two, Three and Last are listed alphabetically here, not in that order.
     */
    public static int squadMarkLast = R.string.squadMarkLast;
    public static int squadMarkOne = R.string.squadMarkOne;
    public static int squadMarkThree = R.string.squadMarkThree;
    public static int squadMarkTwo = R.string.squadMarkTwo;
    public static int timeInTeam = R.string.timeInTeam;
    public static int timeInTeamFullDescription = R.string.timeInTeamFullDescription;
    public static int trophies = R.string.trophies;
    public static int trophiesFullDescription = R.string.trophiesFullDescription;
    public static int weight = R.string.weight;
    public static int wholeTeam = R.string.wholeTeam;
}
