/*
 * Checks ImageDatabase.queryImages(start, count) against the sketch image list for three cases: a
 * full window from start, a window cut short by the end of the list, and an empty result past the
 * end.
 */
package tai.mengzhu.circle.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import tai.mengzhu.circle.entity.ImageModel;

@RunWith(RobolectricTestRunner.class)
public class ImageDatabaseTest {

    @Test
    public void queryImagesReturnsRowsFromStartAndNonePastTheEnd() {
        // A device has the app's data folder; the host here may lack it.
        File databases = new File("/data/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/databases");
        // Creates the package data folder so a database can be made under it, and deletes any
        // data.db from an earlier run so no old copy is there.
        databases.getParentFile().mkdirs();
        new File(databases, "data.db").delete();

        List<String> rows = ImageDatabase.queryImages(2, 3);
        assertEquals(ImageModel.getSketchImages().subList(2, 5), rows);
        // Start 6 with count 5 yields only indexes 6 and 7, so the list is taken to hold 8 sketch
        // images; start 8 then gives nothing.
        assertEquals(ImageModel.getSketchImages().subList(6, 8), ImageDatabase.queryImages(6, 5));
        assertTrue(ImageDatabase.queryImages(8, 5).isEmpty());
    }
}
