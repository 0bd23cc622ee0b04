/*
 * Plain data holder for a team summary: today's and total income, monthly and team user counts, a
 * level code and level name, plus a display name and avatar. Every field is a String with a
 * matching getter and setter and no checks, so incomes and counts stay as text and must be parsed
 * by the caller. Any field never set stays null.
 */
package com.quaviren.dldp.banner;

public class TeamInfoBean {
    private String now_day_income;
    private String income;
    private String month_user_num;
    private String team_user_num;
    /**
     * team_level and level_name are stored independently; nothing here keeps the code and the name
     * in step.
     */
    private String team_level;
    private String level_name;
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getNow_day_income() {
        return now_day_income;
    }

    public void setNow_day_income(String now_day_income) {
        this.now_day_income = now_day_income;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getMonth_user_num() {
        return month_user_num;
    }

    public void setMonth_user_num(String month_user_num) {
        this.month_user_num = month_user_num;
    }

    public String getTeam_user_num() {
        return team_user_num;
    }

    public void setTeam_user_num(String team_user_num) {
        this.team_user_num = team_user_num;
    }

    public String getTeam_level() {
        return team_level;
    }

    public void setTeam_level(String team_level) {
        this.team_level = team_level;
    }
}
