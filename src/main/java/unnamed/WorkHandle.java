// Façade: kotlinx Job under the name WorkHandle.
package unnamed;

import kotlinx.coroutines.Job;

public interface WorkHandle extends Job {
}
