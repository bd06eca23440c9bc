package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for LitePal's record base class (see org.litepal.LitePal): save() stores the public
 * fields of the record in the table named after its class, made when missing.
 */
public class LitePalSupport {

    public boolean save() {
        StringBuilder columns = new StringBuilder();
        ContentValues values = new ContentValues();
        try {
            // This stub stores only public fields, since getFields() skips private ones, while
            // LitePal also maps the private fields of a model class.
            for (Field field : getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(this);
                if (value instanceof Boolean) {
                    value = (Boolean) value ? 1 : 0;
                }
                columns.append(columns.length() == 0 ? "" : ", ").append(field.getName())
                        .append(field.getType() == String.class ? " TEXT" : " NUMERIC");
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = getClass().getSimpleName().toLowerCase();
        LitePal.getDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
        return LitePal.getDatabase().insert(table, null, values) != -1;
    }
}
