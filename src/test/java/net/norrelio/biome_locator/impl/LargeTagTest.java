/*
 * Writes a compound tag holding a string of 3 << 20 = 3,145,728 characters to a FriendlyByteBuf,
 * then checks that it reads back at full length, so a tag above two mebibytes is accepted.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

class LargeTagTest {

    @Test
    void aCompoundTagOverTwoMebibytesIsReadFromAPacketBuffer() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("data", "x".repeat(3 << 20));
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130079_(tag);
        assertEquals(3 << 20, buf.m_130260_().m_128461_("data").length());
    }
}
