/*
 * Room DAO that reads every MyPage row, sorted by ascending id.
 */
package com.norletix.booknew.data;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MyPageDao {
    @Query("SELECT * FROM MyPage ORDER BY id")
    List<MyPage> getStories();
}
