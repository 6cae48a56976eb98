package com.garlevel.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garlevel.f1racing.Constant;
import com.garlevel.horizondrive.GameDriver;
import com.garlevel.menu.MenuObjective;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Job 22, Bluetooth two-player, on the guest's side: the player picks the other device in the
 * device list, the link comes up (the side that connected out is the guest) and the game goes to
 * city selection; then the host's messages, as they come over the link, make the guest follow:
 * name, city, map, car, the loading handshake and the start. The link's framing is checked both
 * ways: two messages sent in one burst arrive as two, and what the guest sends reads back as
 * whole length-prefixed messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BluetoothChatTest {

    @Test
    public void guestFollowsTheHostOverTheLink() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            BluetoothDevice host = adapter.getRemoteDevice("11:22:33:44:55:66");
            shadowOf(host).setName("HOST PHONE");
            shadowOf(adapter).setBondedDevices(Collections.singleton(host));

            // The Bluetooth button (hidden in this build) turns the link on, and state 8 opens the
            // device list. The guest flag is cleared here so that only the link can set it.
            Constant.IS_BLUETOOTH_CONNECTING_ON = true;
            Constant.IS_BLUETOOTH_GUEST = false;
            BluetoothChat.getInstance().onOptionsItemSelected();
            ShadowActivity.IntentForResult started = shadowOf(game.activity).getNextStartedActivityForResult();
            assertEquals(BluetoothChat.REQUEST_CONNECT_DEVICE, started.requestCode);

            DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, started.intent).setup().get();
            ListView devices = (ListView) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            assertEquals(1, devices.getCount());
            devices.performItemClick(null, 0, 0);
            assertTrue(list.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
            shadowOf(game.activity).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

            assertEquals(10, game.waitForState(10, 300));
            assertTrue(Constant.IS_BLUETOOTH_GUEST);

            // Robolectric hands every RFCOMM socket of a device out as one socket: the guest's end
            // of the link, whose input the test feeds as the host and whose output it reads.
            BluetoothSocket socket = host.createRfcommSocketToServiceRecord(UUID.randomUUID());
            DataOutputStream toGuest = new DataOutputStream(shadowOf(socket).getInputStreamFeeder());
            DataInputStream fromGuest = new DataInputStream(shadowOf(socket).getOutputStreamSink());

            // The guest's own input is dropped while it waits for the host's city.
            game.tap(640, 360);
            assertEquals(10, game.state());

            // Name and city go out in one burst; each must arrive as a message of its own.
            send(toGuest, "99.RIVAL", "10.2");
            assertEquals(11, game.waitForState(11, 400));
            assertEquals(2, Constant.CITY_TYPE);
            assertEquals("RIVAL", Constant.STR_NAME_FRIEND);

            // Map 3 of city 2 is locked for a new player; the guest takes it anyway.
            send(toGuest, "11.3");
            assertEquals(12, game.waitForState(12, 200));
            assertEquals(23, Constant.CURRENT_LEVEL_ID);
            assertEquals("RIVAL", MenuObjective.getInstance().getOpponentPlayers().getName());

            // The host races: the guest loads, tells the host it is ready, and waits for the host.
            send(toGuest, "12.-1");
            List<String> sent = new ArrayList<String>();
            for (int i = 0; i < 400 && !lastStartsWith(sent, "4."); i++) {
                game.realFrames(1);
                readAvailable(fromGuest, sent);
            }
            assertTrue(sent.toString(), lastStartsWith(sent, "4."));
            assertTrue(sent.toString(), sent.get(0).startsWith("99."));
            assertEquals(14, game.state());

            send(toGuest, "4." + System.currentTimeMillis());
            assertEquals(21, game.waitForState(21, 100));
            // The host taps to start; the guest starts with it.
            send(toGuest, "5.-1");
            assertEquals(5, game.waitForState(5, 100));
        } finally {
            BluetoothChat.getInstance().onDestroy();
            game.close();
        }
    }

    /** Writes the messages as the host's BluetoothChat frames them, all in one burst. */
    private static void send(DataOutputStream out, String... messages) throws IOException {
        ByteArrayOutputStream burst = new ByteArrayOutputStream();
        DataOutputStream framed = new DataOutputStream(burst);
        for (String message : messages) {
            framed.writeInt(message.length());
            framed.writeBytes(message);
        }
        out.write(burst.toByteArray());
        out.flush();
    }

    /** Reads the whole messages the guest has written so far. */
    private static void readAvailable(DataInputStream in, List<String> messages) throws IOException {
        while (in.available() >= 4) {
            byte[] message = new byte[in.readInt()];
            in.readFully(message);
            messages.add(new String(message));
        }
    }

    private static boolean lastStartsWith(List<String> messages, String prefix) {
        return !messages.isEmpty() && messages.get(messages.size() - 1).startsWith(prefix);
    }
}
