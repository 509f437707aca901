/*
 * Wraps an int resource id as a value, with equality and hash taken straight from the id.
 */
package app.image.compose;

import annotations.Metadata2;

@Metadata2
public final class ResourceModel {
    public final int resourceId;

    public ResourceModel(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(other instanceof ResourceModel)) {
            return false;
        }
        return this.resourceId == ((ResourceModel) other).resourceId;
    }

    @Override
    public int hashCode() {
        // ResourceModel(5) equals any other ResourceModel(5) and hashes to 5.
        return this.resourceId;
    }

    @Override
    public String toString() {
        return "ResModel(" + this.resourceId + ")";
    }
}
