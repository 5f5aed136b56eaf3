// Stand-in for Minecraft
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {

    /**
     * Plain ResourceLocations here; Minecraft declares these tab keys as ResourceKeys.
     */
    public static final ResourceLocation f_256968_ = new ResourceLocation("minecraft:ingredients");
    public static final ResourceLocation f_256797_ = new ResourceLocation("minecraft:combat");
}
