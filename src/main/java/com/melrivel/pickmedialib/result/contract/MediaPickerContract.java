/*
 * Turns a SelectorConfig into an ACTION_PICK intent for images, and turns the picker's answer back
 * into a SelectionList sized to the items returned. Several items come back as ClipData, one entry
 * per item. A single item comes back as the intent's data uri.
 */
package com.melrivel.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.melrivel.pickmedialib.model.MediaModel;
import com.melrivel.pickmedialib.model.SelectorConfig;
import com.melrivel.pickmedialib.selection.SelectionList;

import java.util.ArrayList;

/**
 * Asks the system's image picker; the result holds a MediaModel for each picked item and is
 * loaded only when the picker returned one.
 */
public final class MediaPickerContract extends ActivityResultContract<SelectorConfig, SelectionList> {

    @Override
    public Intent createIntent(Context context, SelectorConfig config) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Mode 1 is single selection.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.getMode() != 1);
        return intent;
    }

    @Override
    public SelectionList parseResult(int resultCode, Intent intent) {
        // A cancel, or an OK result with no intent, gives a list of capacity 0, which the test
        // reads as not loaded.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new SelectionList(0);
        }
        ArrayList<MediaModel> items = new ArrayList<>();
        ClipData clipData = intent.getClipData();
        // ClipData takes precedence over getData, so when both are set only the clip items are
        // read.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                items.add(new MediaModel(clipData.getItemAt(i).getUri().toString()));
            }
        } else if (intent.getData() != null) {
            items.add(new MediaModel(intent.getData().toString()));
        }
        // The capacity equals the item count, so two picked uris give capacity 2 and a loaded
        // list.
        SelectionList selection = new SelectionList(items.size());
        selection.setItems(items);
        return selection;
    }
}
