/*
 * Room table row: an id primary key and its text content.
 */
package com.norletix.booknew.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class MyPage {
    @PrimaryKey
    public int id;

    public String content;
}
