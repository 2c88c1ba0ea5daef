// Stand-in of Minecraft 1.19.2's packet buffer: var-ints, strings, resource locations and compound tags in a byte array, for the game in stubs/.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public void writeByte(int b) {
        if (writerIndex == bytes.length)
            bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) b;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex)
            throw new IndexOutOfBoundsException("Read past the end of the buffer");
        return bytes[readerIndex++];
    }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    /**
     * No five-byte cap: Minecraft throws once a var-int runs past five bytes, while this loop
     * keeps going.
     */
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0)
                return value;
        }
    }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(utf.length);
        for (byte b : utf)
            writeByte(b);
        return this;
    }

    public String m_130277_() {
        int length = m_130242_();
        if (length > writerIndex - readerIndex)
            throw new IndexOutOfBoundsException("String longer than the buffer");
        String text = new String(bytes, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return text;
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        return m_130070_(id.toString());
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(m_130277_());
    }

    /**
     * A private layout, where Minecraft writes binary NBT: a type byte 1, 2 or 3, the key, the
     * value, and a closing 0.
     */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
            Object value = entry.getValue();
            writeByte(value instanceof Integer ? 1 : value instanceof String ? 2 : 3);
            m_130070_(entry.getKey());
            if (value instanceof Integer i)
                m_130130_(i);
            else if (value instanceof String s)
                m_130070_(s);
            else
                m_130079_((CompoundTag) value);
        }
        writeByte(0);
        return this;
    }

    /**
     * A lone 0 byte reads as an empty compound; Minecraft's readNbt gives null for it.
     */
    public CompoundTag m_130260_() {
        return readNbt(2097152L);
    }

    private CompoundTag readNbt(long limit) {
        int start = readerIndex;
        CompoundTag tag = readCompound();
        if (readerIndex - start > limit)
            throw new RuntimeException("Tried to read NBT tag that was too big; tried to allocate: " + (readerIndex - start) + " bytes where max allowed: " + limit);
        return tag;
    }

    private CompoundTag readCompound() {
        CompoundTag tag = new CompoundTag();
        for (byte type = readByte(); type != 0; type = readByte()) {
            String key = m_130277_();
            if (type == 1)
                tag.m_128405_(key, m_130242_());
            else if (type == 2)
                tag.m_128359_(key, m_130277_());
            else
                tag.m_128365_(key, readCompound());
        }
        return tag;
    }
}
