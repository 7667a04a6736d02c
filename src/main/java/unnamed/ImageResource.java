// Façade: compose-resources' DrawableResource under the name ImageResource.
package unnamed;

import org.jetbrains.compose.resources.DrawableResource;

public final class ImageResource {
    public final DrawableResource resource;

    public ImageResource(DrawableResource resource) {
        this.resource = resource;
    }
}
