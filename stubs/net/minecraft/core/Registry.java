// Stand-in for Minecraft
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {

    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    /**
     * No frozen or duplicate checks, unlike Minecraft's registries.
     */
    public void register(ResourceLocation id, T value) {
        ids.put(value, id);
    }

    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}
