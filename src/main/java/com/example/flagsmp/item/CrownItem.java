/*
 * Defines a helmet-slot armor item. Its material returns zero for every numeric value. When worn,
 * it adds a +4.0 attribute modifier and keeps reapplying a hidden effect on the server. The
 * modifier is merged into the head slot's attribute map. The effect is refreshed on every armor
 * tick, so it lasts as long as the item is worn and up to 300 ticks after it comes off. The item
 * reports itself as not damageable.
 */
package com.example.flagsmp.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class CrownItem extends ArmorItem {
    /**
     * A fixed id makes the modifier the same one each time the map is built, rather than a new
     * modifier on each call.
     */
    private static final UUID HEALTH_UUID = UUID.fromString("9d6c7b31-2f40-4e1b-9a6a-0c9a2d5e7f11");
    private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(ArmorItem.Type type) { return 0; }
        @Override public int m_7366_(ArmorItem.Type type) { return 0; }
        @Override public int m_6646_() { return 0; }
        @Override public SoundEvent m_7344_() { return SoundEvents.f_11676_; }
        @Override public Ingredient m_6230_() { return Ingredient.f_43901_; }
        @Override public String m_6082_() { return "flagsmp:crown"; }
        @Override public float m_6651_() { return 0.0F; }
        @Override public float m_6649_() { return 0.0F; }
    };

    private final Multimap<Attribute, AttributeModifier> extra;

    public CrownItem(Item.Properties properties) {
        super(MATERIAL, ArmorItem.Type.HELMET, properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Built once here and reused by every m_7167_ call for the head slot.
        builder.put(Attributes.f_22276_, new AttributeModifier(HEALTH_UUID, "Crown extra health", 4.0D, AttributeModifier.Operation.ADDITION));
        extra = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.HEAD) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The base armor modifiers come first, then the extra one; other slots get only the
            // superclass map.
            builder.putAll(super.m_7167_(slot));
            builder.putAll(extra);
            return builder.build();
        }
        return super.m_7167_(slot);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        if (!level.f_46443_) {
            // Duration 300 ticks, amplifier 0, marked ambient, with particles and icon hidden. It
            // is reapplied on every tick, so it does not run out while the item is worn.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, true, false, false));
        }
    }

    @Override
    public boolean isDamageable(ItemStack stack) { return false; }
    public boolean m_8120_(ItemStack stack) { return false; }
}
