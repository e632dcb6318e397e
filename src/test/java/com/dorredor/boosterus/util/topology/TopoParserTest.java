/*
 * Feeds TopoParser lists of raw hex records plus a map of port labels per device type, and checks
 * the Meu tree it builds: the host's type, address and ports, which unit hangs on which port and
 * at what tier, and which inputs it refuses. An empty list gives null, and each malformed list
 * throws IllegalArgumentException. The last test also turns a parsed tree into a Topology through
 * Gson and draws it in a TopologyView under Robolectric, as the debug screen does.
 */
package com.dorredor.boosterus.util.topology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.widget.TopologyView;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopoParserTest {

    /**
     * Port labels per device type: two for DMU, one each for DEU and DRU; CDevice's second
     * argument is passed as it stands.
     */
    private static Map<String, CDevice> portMap() {
        Map<String, CDevice> map = new HashMap<>();
        map.put("DMU", new CDevice(Arrays.asList("P1", "P2"), "IN"));
        map.put("DEU", new CDevice(Arrays.asList("E1"), "EIN"));
        map.put("DRU", new CDevice(Arrays.asList("R1"), "RIN"));
        return map;
    }

    @Test
    public void parseHangsAnExpansionUnitOnItsHostPort() {
        // Host 0x10000000 with ports 1-3 in use; expansion 0x21000000 sits behind host port 2.
        List<String> raws = new ArrayList<>(Arrays.asList("01210000002100000000", "00200000001055000000"));
        Meu top = TopoParser.parse(raws, portMap());

        assertEquals(TopoDevice.DeviceType.DMU, top.getType());
        assertEquals(0x10000000L, top.getAddress());
        // The host gets two port entries, matching the two DMU labels in portMap.
        assertEquals(2, top.getPorts().size());
        assertEquals(TopoDevice.DeviceState.NORMAL, top.getPorts().get(0).getState());
        // Index 1 is host port 2, the port the expansion record names, so the DEU sits there at
        // tier 1.
        Meu expansion = (Meu) top.getPorts().get(1).getDevice();
        assertEquals(TopoDevice.DeviceType.DEU, expansion.getType());
        assertEquals(1, expansion.getTier());
        assertSame(expansion, top.getPorts().get(1).getDevice());
    }

    @Test
    public void parseRejectsBadRecords() {
        // An empty record list returns null rather than throwing; each malformed list below must
        // throw instead.
        assertNull(TopoParser.parse(new ArrayList<>(), portMap()));
        assertThrows(IllegalArgumentException.class,
                () -> TopoParser.parse(new ArrayList<>(Arrays.asList("0020")), portMap()));
        assertThrows(IllegalArgumentException.class, () -> TopoParser.parse(
                new ArrayList<>(Arrays.asList("01200000001055000000", "01210000002100000000")), portMap()));
        assertThrows(IllegalArgumentException.class,
                () -> TopoParser.parse(new ArrayList<>(Arrays.asList("01200000001055000000")), portMap()));
    }

    @Test
    public void parseHangsAUnitOnTheNinthPortOfASixteenPortHost() {
        Map<String, CDevice> map = portMap();
        List<String> labels = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            labels.add("P" + i);
        }
        // The DMU entry is replaced with sixteen labels, P1 to P16, so that a ninth port exists on
        // the host.
        map.put("DMU", new CDevice(labels, "IN"));
        // Host 0x10000000 with only port 9 in use; expansion 0x91000000 sits behind it.
        Meu top = TopoParser.parse(new ArrayList<>(Arrays.asList("00200000001001000400", "01210000009100000000")), map);

        // The port list is zero-based, so index 8 is port 9.
        Port ninth = top.getPorts().get(8);
        assertEquals(TopoDevice.DeviceState.NORMAL, ninth.getState());
        assertEquals(TopoDevice.DeviceType.DEU, ((Meu) ninth.getDevice()).getType());
        // As the debug screen shows it: the tree becomes a Topology and is drawn.
        Topology topology = new Gson().fromJson(new Gson().toJson(top), Topology.class);
        TopologyView view = new TopologyView(RuntimeEnvironment.getApplication());
        view.applyTopology(topology, 0);
        // Laying the view out at 720x1000 gives it the same size as the bitmap it is drawn into.
        view.layout(0, 0, 720, 1000);
        view.draw(new Canvas(Bitmap.createBitmap(720, 1000, Bitmap.Config.ARGB_8888)));
    }
}
