// Façade: coil's AsyncImagePainter.State.Loading under the name ImageStates.LoadStates.ImageLoadState.
package unnamed;

import coil3.compose.AsyncImagePainter;

public abstract class ImageStates {
    public abstract static class LoadStates {
        public static final class ImageLoadState {
            /**
             * Holds coil's Loading state and adds no behavior; the enclosing classes declare
             * nothing else.
             */
            public final AsyncImagePainter.State.Loading state;

            public ImageLoadState(AsyncImagePainter.State.Loading state) {
                this.state = state;
            }
        }
    }
}
