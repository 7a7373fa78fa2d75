/* Stand-in of the Minecraft server (Bukkit 1.8.8): the materials in use, with their 1.8 ids. */
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), IRON_BLOCK(42), SANDSTONE(24), BED_BLOCK(26), WEB(30), TNT(46), CHEST(54), ENDER_STONE(121),
    ENDER_CHEST(130), STAINED_GLASS_PANE(160), IRON_PICKAXE(257), APPLE(260), BOW(261), ARROW(262), IRON_INGOT(265),
    GOLD_INGOT(266), WOOD_SWORD(268), WOOD_PICKAXE(270), STONE_PICKAXE(274), STICK(280), GOLD_SWORD(283), SULPHUR(289),
    LEATHER_HELMET(298), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), CHAINMAIL_CHESTPLATE(303), IRON_HELMET(306),
    GRILLED_PORK(320), GOLDEN_APPLE(322), CLAY_BRICK(336), SLIME_BALL(341), COMPASS(345), FISHING_ROD(346), BED(355),
    COOKED_BEEF(364), BLAZE_ROD(369), POTION(373), SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /**
     * Ids with no constant listed here give null, where Bukkit has a material for them.
     */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
