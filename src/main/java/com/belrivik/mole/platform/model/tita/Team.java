/*
 * A plain public-field record for one team: identity, creator, tag text, and member and feed
 * counters.
 */
package com.belrivik.mole.platform.model.tita;

public class Team {
    public int id;
    public String name;
    public String create_date;
    public User creator;
    public String about_tag;
    public int member_count;
    public String total_feed;
    public int new_feed_total;
}
