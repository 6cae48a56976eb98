/*
 * Manages a single Bluetooth RFCOMM link through three worker threads. The accept thread waits for
 * the other device, the connect thread dials out to a picked device, and the connected thread
 * frames and carries messages. The state moves from NONE to LISTEN in start, to CONNECTING in
 * connect and to CONNECTED in connected. A failure or a lost link goes back through start to
 * LISTEN, and stop returns to NONE. The state field and the thread references are guarded by this
 * object's monitor, and every state change is also posted to the game's handler. Callers drive it
 * through onStart, onResume, onActivityResult and onDestroy.
 */
package com.garlevel.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarPos;
import com.garlevel.util.GameActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * The Bluetooth link between two players. Both devices listen for the other; the player who picks
 * the other device in DeviceListActivity connects out. The side that accepts the connection hosts
 * the match, and the side that connected out is the guest.
 *
 * Reports go to GameActivity.mHandlerBlueTooth: 1 state change (arg1 is a STATE_ value), 2 a
 * message read, 3 a message written (obj is the message's bytes, exactly as long as the message),
 * 4 connected (data "device_name"), 5 a notice for the player (data "toast").
 *
 * On the link each message is its length (4 bytes) followed by its bytes, so every message
 * arrives whole and alone.
 */
public class BluetoothChat {

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    public static final int REQUEST_CONNECT_DEVICE = 1;
    public static final int REQUEST_ENABLE_BT = 2;

    private static final String NAME = "HorizonDriveRace";
    /**
     * The same UUID is used to listen and to dial out, so two devices running this code find each
     * other by it.
     */
    private static final UUID MY_UUID = UUID.fromString("429681a5-c25c-4c11-bdfd-3a5022651a82");

    /**
     * Created on the first getInstance call, then reused.
     */
    private static BluetoothChat instance;

    public String mConnectedDeviceName = null;

    private final BluetoothAdapter adapter;
    /**
     * Guarded by this object's monitor: read through getState or inside synchronized blocks.
     */
    private int state = STATE_NONE;
    private AcceptThread acceptThread;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;

    private BluetoothChat() {
        // Null on a device without Bluetooth, which isBlueToothEnable and startBluetooth check
        // for.
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static BluetoothChat getInstance() {
        if (instance == null) {
            instance = new BluetoothChat();
        }
        return instance;
    }

    public boolean isBlueToothEnable() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Starts a new session: any earlier link is dropped and this device listens.
     */
    public void onStart() {
        if (isBlueToothEnable()) {
            start();
        }
    }

    /**
     * Listens, unless already listening or linked.
     */
    public void onResume() {
        // Only STATE_NONE leads to start, so resuming while listening or linked keeps the current
        // session instead of dropping it.
        if (isBlueToothEnable() && getState() == STATE_NONE) {
            start();
        }
    }

    /**
     * Opens the device list, where the player picks the device to race.
     */
    public void onOptionsItemSelected() {
        Activity activity = GameActivity.getInstance();
        activity.startActivityForResult(new Intent(activity, DeviceListActivity.class), REQUEST_CONNECT_DEVICE);
    }

    /**
     * Asks the player to switch Bluetooth on; without Bluetooth on this device, says so.
     */
    public void startBluetooth() {
        if (adapter == null) {
            sendToast("Bluetooth is not available");
        } else if (!adapter.isEnabled()) {
            GameActivity.getInstance().startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE:
                if (resultCode == Activity.RESULT_OK) {
                    String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    // The address is the one DeviceListActivity put in its result when the player
                    // tapped an entry.
                    connect(adapter.getRemoteDevice(address));
                }
                break;
            case REQUEST_ENABLE_BT:
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth has just been switched on, so onResume can now start listening if
                    // nothing else is running.
                    onResume();
                } else {
                    sendToast("Bluetooth was not enabled");
                }
                break;
            default:
                break;
        }
    }

    public void onDestroy() {
        stop();
    }

    public void sendMessageGameState(byte type, long value) {
        // For example, type 3 and value 120 send the text "3.120", in the platform's default
        // charset; sendMessageName uses the fixed prefix 99 the same way.
        write((type + "." + value).getBytes());
    }

    public void sendMessageName(String name) {
        write(("99." + name).getBytes());
    }

    public void sendMessage(CarPos carPos) {
        try {
            write(carPos.serialize());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one message; while not linked it is dropped.
     */
    private void write(byte[] message) {
        // The link is taken under the lock but written outside it, so a slow send does not hold up
        // state changes; ConnectedThread.write keeps concurrent frames apart on its own.
        ConnectedThread link;
        synchronized (this) {
            if (state != STATE_CONNECTED) {
                return;
            }
            link = connectedThread;
        }
        // If the link is cancelled between the snapshot and this call, the send fails inside
        // ConnectedThread.write, which only prints the exception.
        link.write(message);
    }

    private synchronized int getState() {
        return state;
    }

    private synchronized void setState(int newState) {
        state = newState;
        // arg1 carries the new state; arg2 is -1 and carries nothing.
        Message msg = handler().obtainMessage(MESSAGE_STATE_CHANGE, newState, -1);
        msg.sendToTarget();
    }

    private static Handler handler() {
        return GameActivity.getInstance().mHandlerBlueTooth;
    }

    private void sendToast(String text) {
        Message msg = handler().obtainMessage(MESSAGE_TOAST);
        Bundle bundle = new Bundle();
        bundle.putString("toast", text);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * Drops every link and listens for the other device.
     */
    private synchronized void start() {
        cancelConnect();
        cancelConnected();
        setState(STATE_LISTEN);
        // An accept thread that is already waiting is kept with its server socket; a new one is
        // made only after connected or stop has cleared it.
        if (acceptThread == null) {
            acceptThread = new AcceptThread();
            acceptThread.start();
        }
    }

    private synchronized void connect(BluetoothDevice device) {
        cancelConnect();
        cancelConnected();
        connectThread = new ConnectThread(device);
        connectThread.start();
        // This method holds the lock, so the new thread cannot reach connected or start, both
        // synchronized, until the state reads CONNECTING.
        setState(STATE_CONNECTING);
    }

    /**
     * The link is up. The side that accepted it hosts the match.
     */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device, boolean accepted) {
        cancelConnect();
        cancelConnected();
        // The listener is closed once linked, so no third device can connect; start creates a new
        // one after a failure or loss.
        if (acceptThread != null) {
            acceptThread.cancel();
            acceptThread = null;
        }
        Constant.IS_BLUETOOTH_GUEST = !accepted;
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();

        // The device name is posted before the CONNECTED state change, so the handler has it when
        // that change arrives.
        Message msg = handler().obtainMessage(MESSAGE_DEVICE_NAME);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", device.getName());
        msg.setData(bundle);
        msg.sendToTarget();
        setState(STATE_CONNECTED);
    }

    private synchronized void stop() {
        cancelConnect();
        cancelConnected();
        if (acceptThread != null) {
            acceptThread.cancel();
            acceptThread = null;
        }
        // A state change is posted only when the state actually changes to NONE.
        if (state != STATE_NONE) {
            setState(STATE_NONE);
        }
    }

    /**
     * Not synchronized itself; it is called only from synchronized methods, which guard
     * connectThread.
     */
    private void cancelConnect() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
    }

    private void cancelConnected() {
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    /**
     * Called from ConnectThread outside the lock; start takes the lock before it touches any
     * state.
     */
    private void connectionFailed() {
        sendToast("Unable to connect device");
        start();
    }

    private void connectionLost() {
        sendToast("Device connection was lost");
        start();
    }

    /**
     * Waits for the other device to connect.
     */
    private class AcceptThread extends Thread {
        private final BluetoothServerSocket serverSocket;
        private volatile boolean cancelled = false;

        AcceptThread() {
            BluetoothServerSocket socket = null;
            try {
                // If this fails, serverSocket stays null and run returns at once without
                // listening.
                socket = adapter.listenUsingRfcommWithServiceRecord(NAME, MY_UUID);
            } catch (IOException e) {
                e.printStackTrace();
            }
            serverSocket = socket;
        }

        public void run() {
            if (serverSocket == null) {
                return;
            }
            while (!cancelled) {
                BluetoothSocket socket;
                try {
                    // Blocks until a device connects, or until cancel closes the server socket,
                    // which throws here and ends the loop.
                    socket = serverSocket.accept();
                } catch (IOException e) {
                    break;
                }
                // The state check and connected run under the lock, so no other transition can
                // happen between them.
                synchronized (BluetoothChat.this) {
                    if (state == STATE_LISTEN || state == STATE_CONNECTING) {
                        // When both players pick each other, the incoming link can arrive while
                        // CONNECTING; it wins, and connected cancels the outgoing attempt.
                        // connected also cancels this thread, so the loop ends after this pass.
                        connected(socket, socket.getRemoteDevice(), true);
                    } else {
                        // Already linked, or stopped: the newcomer is turned away.
                        closeQuietly(socket);
                    }
                }
            }
        }

        void cancel() {
            cancelled = true;
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Connects out to the device the player picked.
     */
    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;
        private volatile boolean cancelled = false;

        ConnectThread(BluetoothDevice device) {
            this.device = device;
        }

        public void run() {
            // Discovery is stopped first, because a scan running alongside slows the connection.
            adapter.cancelDiscovery();
            try {
                socket = device.createRfcommSocketToServiceRecord(MY_UUID);
                // Blocks until the link is up or fails, or until cancel closes the socket from
                // another thread.
                socket.connect();
            } catch (IOException e) {
                if (socket != null) {
                    closeQuietly(socket);
                }
                // When cancelled, a newer connect, start or stop has already replaced this
                // attempt, so no notice or restart is made.
                if (!cancelled) {
                    connectionFailed();
                }
                return;
            }
            // Under the lock, the cancelled check and connected cannot interleave with a cancel
            // coming from another transition.
            synchronized (BluetoothChat.this) {
                if (cancelled) {
                    closeQuietly(socket);
                    return;
                }
                // Cleared first so that cancelConnect inside connected does not close the socket
                // just opened.
                connectThread = null;
                connected(socket, device, false);
            }
        }

        void cancel() {
            cancelled = true;
            if (socket != null) {
                closeQuietly(socket);
            }
        }
    }

    /**
     * Carries the messages of a live link, both ways.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private DataInputStream in;
        private DataOutputStream out;
        private volatile boolean cancelled = false;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            try {
                in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void run() {
            try {
                while (true) {
                    // Reads a 4-byte big-endian length, then exactly that many bytes. A negative
                    // length throws NegativeArraySizeException and a huge one may throw
                    // OutOfMemoryError; both are treated as a lost link below.
                    byte[] message = new byte[in.readInt()];
                    in.readFully(message);
                    // A new array is made for each message, so the handler can keep obj; arg1 is
                    // its length.
                    handler().obtainMessage(MESSAGE_READ, message.length, -1, message).sendToTarget();
                }
            } catch (IOException | NegativeArraySizeException | OutOfMemoryError e) {
                // cancel sets cancelled before it closes the socket, so a read ended by cancel
                // does not restart listening.
                if (!cancelled) {
                    connectionLost();
                }
            }
        }

        void write(byte[] message) {
            try {
                // Locking on out keeps a frame's length and body together when several threads
                // send at once.
                synchronized (out) {
                    out.writeInt(message.length);
                    out.write(message);
                    out.flush();
                }
                // Posted only after the frame has been flushed without error.
                handler().obtainMessage(MESSAGE_WRITE, message.length, -1, message).sendToTarget();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        void cancel() {
            cancelled = true;
            closeQuietly(socket);
        }
    }

    private static void closeQuietly(BluetoothSocket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
