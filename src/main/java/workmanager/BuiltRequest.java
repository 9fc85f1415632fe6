/*
 * Work request built from a builder's id, WorkSpec and tag set.
 */
package workmanager;

import androidx.work.WorkRequest;

public final class BuiltRequest extends WorkRequest {
    public BuiltRequest(RequestBuilder builder) {
        super(builder.workId, builder.workSpec, builder.tags);
    }
}
