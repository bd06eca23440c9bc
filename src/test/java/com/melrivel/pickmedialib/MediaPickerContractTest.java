/*
 * Checks MediaPickerContract.parseResult under Robolectric. A cancelled result with no intent
 * gives an unloaded list of capacity 0. An OK result that carries a two-item ClipData gives a
 * loaded list of capacity 2 whose first name is the first uri.
 */
package com.melrivel.pickmedialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.melrivel.pickmedialib.result.contract.MediaPickerContract;
import com.melrivel.pickmedialib.selection.SelectionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerContractTest {

    @Test
    public void resultHoldsEachPickedItemAndNothingWhenCancelled() {
        MediaPickerContract contract = new MediaPickerContract();
        SelectionList cancelled = contract.parseResult(Activity.RESULT_CANCELED, null);
        assertFalse(cancelled.getLoaded());
        assertEquals(0, cancelled.getCapacity());

        // newRawUri makes the first item and addItem the second, so the test covers parseResult's
        // ClipData branch, not its getData one.
        ClipData clip = ClipData.newRawUri("picked", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        Intent data = new Intent();
        data.setClipData(clip);
        SelectionList two = contract.parseResult(Activity.RESULT_OK, data);
        assertTrue(two.getLoaded());
        assertEquals(2, two.getCapacity());
        assertEquals("content://media/1", two.getFirstName());
    }
}
