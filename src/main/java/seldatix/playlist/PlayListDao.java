package seldatix.playlist;

import com.selvirel.easycast.appcontent.notedb.PlayListData;

import java.util.List;

import seldatix.annotation.Nullable2;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface PlayListDao {

    // 1. 检查某个路径是否已存在
    @Query("SELECT * FROM todo WHERE songpath = :name")
    boolean existsBySongPath(String name );

    // 2. 插入播放列表
    @Insert(onConflict = 1) // 冲突时替换
    long insert(PlayListData data);

    // 3. 删除指定 songid 的项
    @Delete
    int delete(PlayListData data);

    // 4. 根据 songid 获取数据
    @Query("SELECT * FROM todo WHERE songid = :todoId")
    PlayListData findBySongId(int todoId);

    // 5. 获取全部数据
    @Query("SELECT * FROM todo")
    List<PlayListData> getAll();

    /**
     * Returns only the first row stored under that playlist name, or null when none matches;
     * findAllByPlaylistName returns every such row.
     */
    @Query("SELECT * FROM todo WHERE nameofplaylist = :description")
    PlayListData findByPlaylistName(String description);

    @Query("SELECT songpath FROM todo WHERE songpath = :name")
    boolean hasSongPath(String name);

    /**
     * No conflict strategy is set here, so the implementation uses INSERT OR ABORT and a clashing
     * row makes the whole batch fail.
     */
    @Insert
    void insertAll(List<PlayListData> listData);

    @Query("SELECT * FROM todo WHERE nameofplaylist = :description")
    List<PlayListData> findAllByPlaylistName(String description);

    @Query("SELECT * FROM todo WHERE nameofplaylist = :description")
    boolean isDataExist(String description);

    @Query("SELECT * FROM todo WHERE songpath = :name")
    @Nullable2
    PlayListData findBySongPath(String name);

    @Update
    int update(PlayListData data);

    @Query("SELECT * FROM todo WHERE nameofplaylist = :description AND  songpath = :path")
    boolean existsByPlaylistAndSongPath(String description,String path);

    @Query("DELETE FROM todo WHERE nameofplaylist = :nameofplaylist")
    void deleteByPlaylistName(String nameofplaylist);
}
