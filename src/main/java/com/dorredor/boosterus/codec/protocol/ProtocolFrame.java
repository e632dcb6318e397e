/*
 * Builds and parses device frames: a 13-byte header followed by segments, each a one-byte total
 * length, a value of 2 bytes (4 when the command code is 3) and a payload. To send, a frame comes
 * from create or createForVersion, gets header fields through chainable setters and segments
 * through addSegment or addCell(s), and toBytes serializes it and passes it to ProtocolUtil.wrap.
 * To receive, decode runs ProtocolUtil.unwrap, reads the header, then parseSegments splits the
 * rest using the frame's command. A static counter shared by all frames numbers each new one.
 */
package com.dorredor.boosterus.codec.protocol;

import android.content.Context;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.ProtocolBean;
import com.dorredor.boosterus.ble.para.SyntaxType;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.util.StringUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Frame header (13 bytes): type, sub type, address (4 bytes, little endian), flag,
 * sequence (2 bytes, little endian), status, command, control, checksum;
 * followed by the encoded segments.
 */
public class ProtocolFrame {

    public static final byte CMD_CODE_17 = 0x11;

	public static final byte STATUS_OK = 0x00;
	public static final byte STATUS_ONE = 0x01;
	public static final byte STATUS_TWO = 0x02;
	public static final byte STATUS_THREE = 0x03;
	public static final byte STATUS_FOUR = 0x04;

	public static final byte CODE_NEG_TWO = (byte)0xFE;
	public static final byte CODE_NEG_ONE = (byte)0xFF;

	public static final byte TYPE_ONE = 0x1;
    public static final byte TYPE_TWO = 0x2;
    public static final byte TYPE_THREE = 0x3;
    public static final byte TYPE_FOUR = 0x4;
    public static final byte TYPE_FIVE = 0x5;
    public static final byte TYPE_SIX = 0x6;
    public static final byte TYPE_SEVEN = 0x7;
    public static final byte TYPE_EIGHT = 0x8;
    public static final byte TYPE_NINE = 0x9;
    public static final byte TYPE_TEN = 0xA;

    public static final byte CMD_CODE_17_ALT = 0x11;

    public static final short ADDR_NONE = 0x0000;
    public static final short ADDR_4096 = 0x1000;
    public static final short ADDR_8192 = 0x2000;
    public static final short ADDR_12288 = 0x3000;
    public static final short ADDR_16384 = 0x4000;
    public static final short ADDR_20480 = 0x5000;
    public static final short ADDR_24576 = 0x6000;
	 public static final short ADDR_28672 = 0x7000;
    public static final short ADDR_NEG_28672 = (short)0x9000;


    public static final int LENGTH_ZERO = 0;
	public static final byte MARK_NEG_ONE = (byte)0xff;

    public static final int LENGTH_NINE = 9;

    /**
     * Decode rejects shorter data; the header fields sit at offsets 0 to 12, in the order toBytes
     * writes them.
     */
    protected final static int HEADER_LENGTH = 13;

    private static short sequenceCounter = 0;

    public static final byte FLAG_ONE = 0x01;
    public static final byte FLAG_TWO = 0x02;
    public static final byte FLAG_THREE = 0x03;
    public static final byte FLAG_ONE_B = 0x01;
    public static final byte FLAG_ONE_C=0x01;
    public static final byte CONTROL_QUERY = 0x02;
    public static final byte FLAG_THREE_B = 0x03;
    public static final byte FLAG_ZERO = 0x00;
    public static final byte FLAG_ONE_D = 0x01;
    public static final byte FLAG_NEG_128 = (byte)0x80;
    public static final byte FLAG_ONE_E = 0x01;
    public static final byte FLAG_TWO_C = 0x02;
    public static final byte FLAG_THREE_C = 0x03;
    public static final byte FLAG_SIXTEEN = (byte)0x10;

    /**
     * tag is the single byte holding the segment's total encoded length, value a 2- or 4-byte
     * number whose top nibble may carry an error code, and payload the remaining bytes.
     */
    public static class FrameSegment {

		protected byte[] tag = new byte[1];

		protected byte[] value;
        protected byte[] payload;
		private byte errorCode = 0;

        /**
         * Used when parsing: only the value width is set, 4 bytes for command code 3 and 2
         * otherwise, so parse knows how many bytes follow the length byte.
         */
        private FrameSegment(byte cmdCode) {
			if (cmdCode == 3) {
				value = new byte[4];
			} else {
				value = new byte[2];
			}
        }

        /**
         * Used when building: the tag number is stored little endian as the value without passing
         * through decodeValue, so errorCode stays 0.
         */
        private FrameSegment(int tag, byte[] payload, byte cmdCode) {
            value = ByteUtil.intToLittleEndianBytes(tag, cmdCode == 3 ? 4 : 2);
            this.payload = payload;
        }

        /**
         * Forces the bytes to the field width by truncating or zero-padding, then splits off a
         * 4-bit error code. With a 2-byte field, {0x24, 0x31} gives error code 3 and value {0x24,
         * 0x01}, which reads as 292. A 4-byte field carries one only when its last byte has bit 3 set.
         */
        private void decodeValue(byte[] valueBytes) {
            if (valueBytes.length > value.length) {
                valueBytes = ByteUtil.subBytes(valueBytes, 0, value.length);
            } else if (valueBytes.length < value.length) {
                // ByteBuffer starts zero-filled and put writes from the front, so short input is
                // padded at the high end and keeps its little-endian number, e.g. {0x05} becomes
                // {0x05, 0x00}.
                ByteBuffer byteBuffer = ByteBuffer.allocate(value.length);
                byteBuffer.put(valueBytes);
                valueBytes = byteBuffer.array();
            }
			// The high nibble of the flagged byte carries the error code
			if (4 == value.length && (valueBytes[valueBytes.length-1]&8 ) > 0) {
				errorCode = (byte)((valueBytes[valueBytes.length-1]&0xf0)>>4);
				valueBytes[valueBytes.length-1] = (byte)((int)valueBytes[valueBytes.length-1] & 0xf);
			}
			else if (2 == value.length) {
				errorCode = (byte)((valueBytes[1]&0xf0)>>4);
				valueBytes[1] = (byte)((int)valueBytes[1] & 0xf);
			}
            // When no truncation or padding happened, the caller's array was changed in place and
            // is now kept; setValueBytes clones for this reason.
            value = valueBytes;
        }

        /**
         * Counts the bytes actually held, not the declared length byte; parseSegments adds this to
         * its offset. A null payload becomes empty here.
         */
        public int getEncodedLength() {
            if (payload == null) {
                payload = new byte[0];
            }
            return tag.length + value.length + payload.length;
        }

		public String getErrorMessage(Context context) {
			int resId;
			switch (errorCode) {
				case 0:
					resId = R.string.err_code_0;
					break;
				case 1:
					resId = R.string.err_code_1;
					break;
				case 2:
					resId = R.string.err_code_2;
					break;
				case 3:
					resId = R.string.err_code_3;
					break;
				case 4:
					resId = R.string.err_code_4;
					break;
				case 5:
					resId = R.string.err_code_5;
					break;
				case 6:
					resId = R.string.err_code_6;
					break;
				case 7:
					resId = R.string.err_code_7;
					break;
				case 8:
					resId = R.string.err_code_8;
					break;
				case 9:
					resId = R.string.err_code_9;
					break;
				default:
					resId = R.string.err_code_unknow;
					break;
			}
			return context.getString(resId);
		}

        public byte[] getValue() {
            return value;
        }

        public byte[] getTag() {
            return tag;
        }

        public byte[] getPayload() {
            return payload;
        }

        public String getPayloadString() {
            return ByteUtil.bytesToUtf8(payload);
        }

        public boolean isSuccess() {
			return errorCode == 0;
        }

        public byte[] encode() {
            // The length byte is rewritten on every call, replacing whatever setTagInt or
            // setTagBytes stored. A 2-byte value with a 4-byte payload gives 1 + 2 + 4 = 7; totals
            // above 255 keep only their low byte.
            tag[0] = (byte) (tag.length + value.length + payload.length);
            byte[] bytes = ByteUtil.concatBytes(tag, value);
            return ByteUtil.concatBytes(bytes, payload);
        }

        public FrameSegment parse(byte[] tlv) {
            try {
                int tagLength = ByteUtil.readIntAt(tlv, 0, tag.length);
                tag = ByteUtil.subBytes(tlv, 0, tag.length);
				decodeValue(ByteUtil.subBytes(tlv, tag.length, value.length));

				// Value 292, compared after the error nibble is removed, has a counted payload: a
				// 2-byte little-endian count then 41-byte records, so a count of 3 takes 3 * 41 +
				// 2 = 125 bytes.
				if (ByteUtil.bytesToIntLittleEndian(value) == 292) {
                    payload = ByteUtil.subBytes(tlv, tag.length + value.length, (ByteUtil.readIntAt(tlv, tag.length + value.length, 2) * 41) + 2);
                } else {
                    // Otherwise the payload is what the declared length leaves after the length
                    // byte and value, e.g. 10 - 1 - 2 = 7 bytes. A smaller declared length makes
                    // subBytes return null, which getEncodedLength treats as empty.
                    payload = ByteUtil.subBytes(tlv, tag.length + value.length, tagLength - tag.length - value.length);
                }

                return this;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public FrameSegment parseAt(byte[] data, int offset) {
            return parse(ByteUtil.subBytes(data, offset, data.length - offset));
        }

        /**
         * Goes through decodeValue, so the top nibble becomes the error code: with a 2-byte value,
         * 0x1234 is stored as {0x34, 0x02} with errorCode 1.
         */
        public void setValueInt(int value) {
			decodeValue(ByteUtil.intToLittleEndianBytes(value, this.value.length));
        }

        public void setValueBytes(byte[] value) {
			decodeValue(value.clone());
        }

        public void setTagInt(int tag) {
            this.tag = ByteUtil.intToLittleEndianBytes(tag, this.tag.length);
        }

        public void setTagBytes(byte[] tag) {
            this.tag = tag.clone();
        }

        public void setPayload(byte[] payload) {
            this.payload = payload.clone();
        }
    }

    /**
     * Stops at the first failed segment; an empty list gives true. The frame needs a segment list,
     * as it has after decode.
     */
    public static boolean allSegmentsSucceeded(ProtocolFrame messagePack) {
        boolean ret = true;
        for (FrameSegment s : messagePack.getSegments()) {
            if (!s.isSuccess()) {
                ret = false;
                break;
            }
        }
        return ret;
    }

    public static ProtocolFrame create(byte commandCode) {
        return new ProtocolFrame(commandCode);
    }

    /**
     * MCP:C selects command code 3 and with it 4-byte segment values; MCP:A and any other version
     * keep code 1. A null version throws NullPointerException in the String switch.
     */
    public static ProtocolFrame createForVersion(ProtocolBean protocolBean) {
    	byte commandCode = 1;

    	String version = protocolBean.getVersion();
    	switch(version) {
			case "MCP:A":
				break;
			case "MCP:C":
				commandCode = 3;
				break;
		}
		return new ProtocolFrame(commandCode);
    }

    /**
     * Returns null when decode rejects the data. Creating the placeholder still advances the
     * shared sequence counter, though decode overwrites the sequence.
     */
    public static ProtocolFrame parseFrom(byte[] data) {
        // It doesn't matter what command code is used to create the frame -
        // it will be set based on input data.
        ProtocolFrame ret = ProtocolFrame.create((byte) 1);
        ret = ret.decode(data);
        return ret;
    }

    /**
     * Type, subType, flag and address come from the field initializers; status starts at 0x80,
     * control at query and checksum at 0xFF.
     */
    private ProtocolFrame(byte commandCode) {
        sequence = nextSequence();
        status = FLAG_NEG_128;
        command = commandCode;
        control = CONTROL_QUERY;
        checksum = MARK_NEG_ONE;
    }

    /**
     * Taking the modulo after incrementing keeps the counter in 0 to 999: numbers run 1, 2, ...,
     * 999, then 1000 % 1000 = 0, then 1 again.
     */
    private short nextSequence() {
        sequenceCounter++;
        final short maxSequenceNumber = 1000;
        sequenceCounter = (short)(sequenceCounter % maxSequenceNumber);
        return sequenceCounter;
    }

    /**
     * Chooses the hex pad width by protocol version: 8 digits for MCP:C, 4 for MCP:A and anything
     * else.
     */
    public static String formatLength(int length, ProtocolBean protocolBean) {
		int pad;
		String version = protocolBean.getVersion();
		switch(version) {
			case "MCP:A":
				pad = 4;
				break;
			case "MCP:C":
				pad = 8;
				break;
			default:
				pad = 4;
				break;

		}
		return StringUtil.toPaddedHex(length, pad);
	}

    protected byte checksum;
    protected short length;
    protected byte type = TYPE_ONE;
    protected byte subType = TYPE_ONE;
    protected int address = 0;
    protected byte flag = MARK_NEG_ONE;
    protected short sequence = TYPE_ONE;
    protected byte status;
    protected byte control;
    protected byte command;
    protected int count;
    protected List<FrameSegment> segments;

	public ProtocolFrame setType(byte ptype) {
		type = ptype;
		return this;
    }

	public ProtocolFrame setLength(short data) {
	    length = data;
	    return this;
    }

	public ProtocolFrame setControl(byte data) {
	    control = data;
	    return this;
    }

	public ProtocolFrame setCount(int data) {
	    count = data;
	    return this;
    }

	public ProtocolFrame setSegments(List<FrameSegment> data) {
	    segments = data;
	    return this;
    }

	public ProtocolFrame setFlag(byte data) {
		flag = data;
		return this;
	}
	public ProtocolFrame setCommand(byte data) {
		command = data;
		return this;
	}

	public ProtocolFrame setAddress(int data) {
		address = data;
		return this;
	}

	public ProtocolFrame setStatus(byte data) {
		status = data;
		return this;
	}

    public ProtocolFrame setSubType(byte data) {
        subType = data;
        return this;
    }

	/**
	 * The value width is fixed from command at this moment, so setCommand must come before adding
	 * segments; changing it later leaves earlier segments at the old width.
	 */
	public ProtocolFrame addSegment(int tag, byte[] payload) {
        FrameSegment segment = new FrameSegment(tag, payload, this.command);
        if (segments == null) {
            segments = new LinkedList<>();
        }
        segments.add(segment);
	    return this;
    }

	/**
	 * The cell's OID is read as hex and becomes the value number, e.g. "0101" gives 257; the bytes
	 * become the payload, zero-filled for a query or taken from the cell depending on control at
	 * call time, so setControl must come first.
	 */
	public ProtocolFrame addCell(CellsBean cell) {
    	byte[] value;
	    if (control == CONTROL_QUERY) {
            value = new byte[SyntaxType.mapValue(cell.getSyntax()).getValueLenght()];
        }
        else {
            value = ByteUtil.hexToBytes(cell.getValue());
        }
        FrameSegment segment = new FrameSegment(Integer.decode("0x" + cell.getOid()), value, this.command);
	    if (segments == null) {
	        segments = new LinkedList<>();
        }
        segments.add(segment);
        return this;
    }

    public ProtocolFrame addCells(List<CellsBean> cells) {
        if (cells != null) {
            for (CellsBean cell : cells) {
				addCell(cell);
            }
        }
        return this;

    }

    public byte getChecksum() {
        return checksum;
    }

    public byte getType() {
        return type;
    }

    public short getLength() {
        return length;
    }

    public byte getControl() {
        return control;
    }

    public int getCount() {
        return count;
    }

    public List<FrameSegment> getSegments() {
        return segments;
    }

    public byte getFlag() {
        return flag;
    }

    public byte getCommand() {
        return command;
    }

    public int getAddress() {
        return address;
    }

    public short getSequence() {
        return sequence;
    }

    public byte getStatus() {
        return status;
    }

    public byte getSubType() {
        return subType;
    }

    /**
     * Returns the bytes for transmission to the device.
     *
     * @return byte array for transmission
     */
    public byte[] toBytes() {
        byte[] ret;

        ret = new byte[0];

        ret = ByteUtil.concatBytes(ret, new byte[]{type});
        ret = ByteUtil.concatBytes(ret, new byte[]{subType});

        // Offset -1 appends, because insertBytesAt moves any negative offset to the end; after
        // type and subType the 4 address bytes land at offsets 2 to 5.
        ret = ByteUtil.insertIntAt(ret, -1, address, 4);

        ret = ByteUtil.concatBytes(ret, new byte[]{flag});
        // Flag sits at offset 6, so the sequence takes offsets 7 and 8, low byte first.
        ret = ByteUtil.insertIntAt(ret, -1, sequence, 2);

        ret = ByteUtil.concatBytes(ret, new byte[]{status});
        ret = ByteUtil.concatBytes(ret, new byte[]{command});
        ret = ByteUtil.concatBytes(ret, new byte[]{control});
        // The checksum is written as the field holds it; nothing in this class computes one.
        ret = ByteUtil.concatBytes(ret, new byte[]{checksum});
        ret = ByteUtil.concatBytes(ret, encodeSegments(segments));
        ret = ProtocolUtil.wrap(ret);

        return ret;
    }

	public byte[] encodeSegments(List<FrameSegment> rows) {
		byte[] ret = new byte[0];

		if (null != rows) {
			for (FrameSegment segment : rows) {
				ret = ByteUtil.concatBytes(ret, segment.encode());
			}
		}
		return ret;
	}

    /**
     * Recreates the object from the bytes obtained from the device.
     *
     * @param inRaw Input data.
     */
    public ProtocolFrame decode(byte[] inRaw) {
        byte[] data = ProtocolUtil.unwrap(inRaw);
        if (data == null || data.length < HEADER_LENGTH) {
            return null;
        }

        type = data[0];
        subType = data[1];

        address = ByteUtil.readIntAt(data, 2, 4);
        flag = data[6];
        sequence = (short)ByteUtil.readIntAt(data, 7, 2);
        status = data[9];
        command = data[10];
        control = data[11];
        checksum = data[12];

        // command is read first because parseSegments uses it to pick each segment's value width.
        segments = parseSegments(ByteUtil.subBytes(data, HEADER_LENGTH, data.length - HEADER_LENGTH));

        return this;
    }

    public List<FrameSegment> parseSegments(byte[] inRaw) {
        List<FrameSegment> ret = new ArrayList<FrameSegment>();
        FrameSegment segment;
        int offset;
        int length;

        offset = 0;

        // Each pass advances at least 3 bytes, a length byte plus a value padded to 2 or 4 bytes
        // by decodeValue, so the loop ends; a short trailing segment gets a zero-padded value
        // instead of being dropped.
        while (offset < inRaw.length) {
            segment = new FrameSegment(command);
            segment = segment.parseAt(inRaw, offset);
            if (segment == null) {
                break;
            }
            ret.add(segment);
            length = segment.getEncodedLength();
            offset += length;
        }
        return ret;
    }

    public ProtocolFrame setChecksum(byte checksum) {
        this.checksum = checksum;
        return this;
    }
}
