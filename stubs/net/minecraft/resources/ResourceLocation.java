// Stand-in for Minecraft
package net.minecraft.resources;

public class ResourceLocation {

    private final String id;

    /**
     * Unlike Minecraft, no id validation.
     */
    public ResourceLocation(String id) {
        this.id = id;
    }

    public String m_135815_() {
        return id.substring(id.indexOf(':') + 1);
    }

    public String toString() {
        return id;
    }
}
