/*
 * Checks three things: the video rows come out in order, the database export to the Downloads
 * folder works, and MHW_Constant's level-label lookups in both directions and its monster-icon
 * lookup behave as expected.
 */
package com.cyronor.mhw_materialnote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.common.MHW_Constant;
import com.cyronor.mhw_materialnote.ui.item.YouTubeDataItem;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The videos, the export and the level and icon tables. */
public class DbHelperTest extends ScreenTestBase {

    @Test
    public void videosComeNewestFirst() {
        List<YouTubeDataItem> videos = DbHelper.getInstance(app).selectYoutubeData();
        // Two videos, and vid-0002 comes before vid-0001.
        assertEquals(2, videos.size());
        assertEquals("vid-0002", videos.get(0).videoid);
        assertEquals("인도의 땅 둘러보기", videos.get(0).title);
        assertEquals("vid-0001", videos.get(1).videoid);
    }

    @Test
    public void copyToDownloadWritesTheDatabaseAsMhwNew() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File export = new File(downloads, "mhw_new.db");
        // A three-byte file is already in place, so a matching result shows that the export
        // overwrites an existing file.
        Files.write(export.toPath(), new byte[]{1, 2, 3});

        DbHelper.copyToDownload(app);
        // The export must equal the app's mhw.db byte for byte.
        assertArrayEquals(Files.readAllBytes(app.getDatabasePath("mhw.db").toPath()), Files.readAllBytes(export.toPath()));
    }

    @Test
    public void levelLabelsAndMonsterIcons() {
        // The index of each label is its level, so the loop checks number-to-label and
        // label-to-number together.
        String[] labels = {"[하위]", "[상위]", "[마스터]"};
        for (int level = 0; level < labels.length; level++) {
            assertEquals(labels[level], MHW_Constant.getLevel(level));
            assertEquals(level, MHW_Constant.getLevel(labels[level]));
        }
        // Levels on either side of the 0 to 2 range fall back to "[???]".
        assertEquals("[???]", MHW_Constant.getLevel(3));
        assertEquals("[???]", MHW_Constant.getLevel(-1));
        // The reverse lookup needs the exact bracketed label; a bare name gives -1.
        assertEquals(-1, MHW_Constant.getLevel("하위"));

        assertEquals(R.drawable.ss_ic_mon_1, MHW_Constant.getResourceId(1));
        assertEquals(R.drawable.ss_ic_mon_71, MHW_Constant.getResourceId(71));
        assertEquals(R.drawable.ss_ic_mon_0, MHW_Constant.getResourceId(0));
        // Numbers 1 to 71 have their own icons; 0 and 72 both get ss_ic_mon_0.
        assertEquals(R.drawable.ss_ic_mon_0, MHW_Constant.getResourceId(72));
    }
}
