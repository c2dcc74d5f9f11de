/*
 * Row callback that copies columns 1 to 3 of each cursor row into single-element holder arrays
 * shared with its creator. It then hands the cursor, codec and entity map to the QueryRunner's
 * processRow.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;

public final class CursorRowReader implements ResultConsumer {
    public final DocumentCodec codec;
    public final HashMap entitiesMap;
    public final int[] pathHolder;
    public final QueryRunner queryRunner;
    public final String[] remoteDocumentHolder;
    public final String[] rootPathHolder;

    public CursorRowReader(QueryRunner queryRunner, int[] pathHolder, String[] rootPathHolder, String[] remoteDocumentHolder, DocumentCodec codec, HashMap entitiesMap) {
        this.queryRunner = queryRunner;
        this.pathHolder = pathHolder;
        this.rootPathHolder = rootPathHolder;
        this.remoteDocumentHolder = remoteDocumentHolder;
        this.codec = codec;
        this.entitiesMap = entitiesMap;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        int i = cursor.getInt(1);
        int[] iArr = this.pathHolder;
        // The holders are filled before processRow runs, so it sees this row's values. Each row
        // overwrites the last, so after iteration only the final row's values remain. Column 0 is
        // not read here.
        iArr[0] = i;
        String string = cursor.getString(2);
        String[] strArr = this.rootPathHolder;
        strArr[0] = string;
        String string2 = cursor.getString(3);
        String[] strArr2 = this.remoteDocumentHolder;
        strArr2[0] = string2;
        this.queryRunner.processRow(this.codec, this.entitiesMap, cursor);
    }
}
