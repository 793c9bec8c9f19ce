/*
 * Tests the Room DAOs behind DatabaseClient's shared AppDatabase and a separate in-memory
 * MyDatabase. open() fetches the singleton database and empties it before every test; the activity
 * tests call the static clear() for the same reason. Small builders create playlist, song and
 * recent-item rows. The tests then check lookups by name, song queries scoped to one playlist,
 * conflict handling on insert, the date order of recent items, and deletion by name, by path or of
 * all rows.
 */
package com.selvirel.easycast.appcontent.mydatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.Room;

import com.selvirel.easycast.appcontent.helpers.cast_MyDate;
import com.selvirel.easycast.appcontent.notedb.MyDatabase;
import com.selvirel.easycast.appcontent.notedb.PlayListData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import seldatix.playlist.PlayListDao;

/**
 * The Room databases through DatabaseClient and the hand-written DAO code.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseClientTest {
    AppDatabase db;

    @Before
    public void open() {
        db = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
        clear(db);
    }

    /** DatabaseClient is a process-wide singleton: tests start from empty tables. */
    public static void clear(AppDatabase db) {
        // The first three tables are emptied row by row through their DAOs. The recent-items DAO
        // has a delete with no argument that removes every row, as a test below confirms.
        for (PlayList p : db.playListDao().getAll()) db.playListDao().delete(p);
        for (SongsList s : db.songsListDao().getAll()) db.songsListDao().delete(s);
        for (FolderList f : db.folderListDao().getAll()) db.folderListDao().delete(f);
        db.itemListDao().delete();
    }

    static PlayList playList(String name) {
        PlayList p = new PlayList();
        p.setPlaylistName(name);
        return p;
    }

    static SongsList song(String name, String path, PlayList p) {
        SongsList s = new SongsList();
        s.setSongsName(name);
        s.setSongsPath(path);
        // The song is linked to its playlist by copying the playlist's id and name, so p should be
        // a row read back through getAll, which carries the generated id.
        s.setPlayListId(p.getId());
        s.setPlaylistName(p.getPlaylistName());
        return s;
    }

    static ItemList item(String name, String path, String date) {
        ItemList i = new ItemList();
        i.setItemName(name);
        i.setItemType("Audio");
        i.setItemPath(path);
        i.setItemDate(date);
        return i;
    }

    @Test
    public void playlistsHoldTheirOwnSongs() {
        db.playListDao().insert(playList("Rock"));
        db.playListDao().insert(playList("Jazz"));
        List<PlayList> all = db.playListDao().getAll();
        assertEquals(2, all.size());
        assertTrue(db.playListDao().isDataExist("Rock"));
        assertFalse(db.playListDao().isDataExist("Pop"));
        // The test does not rely on the order of getAll, so Rock is found by name and Jazz is
        // taken as the other row.
        PlayList rock = all.get(0).getPlaylistName().equals("Rock") ? all.get(0) : all.get(1);
        PlayList jazz = rock == all.get(0) ? all.get(1) : all.get(0);

        db.songsListDao().insert(song("a", "/m/a.mp3", rock));
        db.songsListDao().insert(song("v", "/m/v.mp4", rock));
        // The same song in a second playlist is a separate row, so the counts per playlist stay
        // independent: Rock has 2 and Jazz has 1.
        db.songsListDao().insert(song("a", "/m/a.mp3", jazz));
        assertEquals(2, db.songsListDao().getPlayListWise(rock.getId()).size());
        assertTrue(db.songsListDao().isDataExist("v", rock.getId()));
        // For songs, isDataExist checks the song name within a single playlist id.
        assertFalse(db.songsListDao().isDataExist("v", jazz.getId()));

        // Deleting one of Rock's songs leaves Jazz's copy of "a" untouched.
        db.songsListDao().delete(db.songsListDao().getPlayListWise(rock.getId()).get(0));
        assertEquals(1, db.songsListDao().getPlayListWise(rock.getId()).size());
        assertEquals(1, db.songsListDao().getPlayListWise(jazz.getId()).size());

        jazz.setPlaylistName("Blues");
        // update matches the row by id, so the renamed Jazz row is then found under "Blues".
        db.playListDao().update(jazz);
        assertTrue(db.playListDao().isDataExist("Blues"));

        // Deleting a playlist leaves its songs (no foreign key).
        db.playListDao().delete(rock);
        assertEquals(1, db.playListDao().getAll().size());
        assertEquals(1, db.songsListDao().getPlayListWise(rock.getId()).size());
    }

    @Test
    public void insertWithATakenIdAbortsAndKeepsTheRow() {
        db.playListDao().insert(playList("Rock"));
        PlayList copy = playList("Other");
        // Copying Rock's generated id onto a new row makes the second insert collide on the
        // primary key.
        copy.setId(db.playListDao().getAll().get(0).getId());
        // On this conflict the playlist DAO's insert throws, and the existing Rock row stays
        // unchanged as the only row.
        assertThrows(SQLiteConstraintException.class, () -> db.playListDao().insert(copy));
        assertEquals("Rock", db.playListDao().getAll().get(0).getPlaylistName());
        assertEquals(1, db.playListDao().getAll().size());
    }

    @Test
    public void recentItemsNewestFirstAndDeletedByNamePathOrAll() {
        // The rows are inserted out of date order: January, November, February. getAll returns
        // them sorted by date text from newest to oldest, so "three" (November) comes first and
        // "one" (January) comes last.
        db.itemListDao().insert(item("one", "/m/1.mp3", "2024-01-05 10:00:00"));
        db.itemListDao().insert(item("three", "/m/3.mp3", "2024-11-01 09:00:00"));
        db.itemListDao().insert(item("two", "/m/2.mp3", "2024-02-01 23:59:59"));
        List<ItemList> all = db.itemListDao().getAll();
        assertEquals("three", all.get(0).getItemName());
        assertEquals("one", all.get(2).getItemName());
        // cast_MyDate's text sorts in time order
        assertTrue(cast_MyDate.getcurrentDate(RuntimeEnvironment.getApplication()).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        assertTrue(db.itemListDao().isDataExist("two"));
        // isDeleted removes rows by item name; further down, isDeleted1 removes rows by path, and
        // isDataExist1 checks for a row by path.
        db.itemListDao().isDeleted("two");
        assertFalse(db.itemListDao().isDataExist("two"));
        assertTrue(db.itemListDao().isDataExist1("/m/1.mp3"));
        db.itemListDao().isDeleted1("/m/1.mp3");
        assertFalse(db.itemListDao().isDataExist1("/m/1.mp3"));
        // Only "three" remains after the two deletes, and then delete() with no argument empties
        // the table.
        assertEquals(1, db.itemListDao().getAll().size());
        db.itemListDao().delete();
        assertEquals(0, db.itemListDao().getAll().size());
    }

    @Test
    public void foldersAreFoundByName() {
        FolderList f = new FolderList();
        f.setFolderName("Camera");
        f.setFolderType("Photo");
        db.folderListDao().insert(f);
        assertTrue(db.folderListDao().isDataExist("Camera"));
        db.folderListDao().delete(db.folderListDao().getAll().get(0));
        assertFalse(db.folderListDao().isDataExist("Camera"));
    }

    @Test
    public void noteDatabaseReplacesOnConflictAndFindsByPlaylist() {
        // A fresh in-memory database keeps these rows out of the shared singleton and allows DAO
        // calls on the test thread.
        MyDatabase notes = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase.class)
                .allowMainThreadQueries().build();
        PlayListDao dao = notes.getPlayListDao();
        PlayListData data = new PlayListData();
        data.songpath = "/m/a.mp3";
        data.nameofplaylist = "Rock";
        data.songname = "a";
        // insert returns the generated row id. Setting songid to that id and inserting again
        // replaces the row instead of adding one: the count stays 1 and the name becomes
        // "renamed".
        long id = dao.insert(data);
        assertTrue(dao.existsByPlaylistAndSongPath("Rock", "/m/a.mp3"));
        data.songid = (int) id;
        data.songname = "renamed";
        assertEquals(id, dao.insert(data));
        assertEquals(1, dao.getAll().size());
        assertEquals("renamed", dao.findByPlaylistName("Rock").songname);
        // delete returns the number of rows removed, 1 here, and afterwards no row for Rock
        // remains.
        assertEquals(1, dao.delete(dao.findBySongId((int) id)));
        assertFalse(dao.isDataExist("Rock"));
        notes.close();
    }
}
