// Façade: coil3.network.NetworkRequestBody under the name RequestBody.
package unnamed;

import coil3.network.NetworkRequestBody;

public interface RequestBody extends NetworkRequestBody {
}
