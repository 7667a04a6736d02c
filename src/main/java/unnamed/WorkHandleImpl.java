// Façade: kotlinx-coroutines' JobImpl under the name WorkHandleImpl (isFatal = childCancelled).
package unnamed;

import kotlinx.coroutines.JobImpl;

public class WorkHandleImpl extends JobImpl implements WorkHandle {
    public WorkHandleImpl(WorkHandle parent) {
        super(parent);
    }

    public boolean isFatal(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return isFatal(cause);
    }
}
