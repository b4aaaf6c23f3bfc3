/*
 * Holds one score entry in which every field, coin and diamond included, is a String. Each field
 * has a getter except diamond, which can only be set.
 */
package com.cyvaren.pool.Rest;

public class ScoreBean {
    /**
     * Fields that are never set stay null.
     */
    private String score, date, dateKey, comment, coin, diamond;

    public void setScore(String score) { this.score = score; }
    public void setDate(String date) { this.date = date; }
    public void setDateKey(String dateKey) { this.dateKey = dateKey; }
    public void setComment(String comment) { this.comment = comment; }
    public void setCoin(String coin) { this.coin = coin; }
    public void setDiamond(String diamond) { this.diamond = diamond; }
    public String getScore() { return score; }
    public String getDate() { return date; }
    public String getDateKey() { return dateKey; }
    public String getComment() { return comment; }
    public String getCoin() { return coin; }
}
