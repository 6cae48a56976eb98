/*
 * Builds its layout in code, with the device list above a scan button. Paired devices are added on
 * each resume while Bluetooth is on. Devices found by a scan arrive through a receiver registered
 * in onCreate and unregistered in onDestroy. addDevice keeps a parallel list of addresses, so a
 * list position maps to an address, and skips repeats. Tapping an entry returns RESULT_OK with
 * that address; leaving any other way returns RESULT_CANCELED, which onCreate sets first.
 */
package com.garlevel.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garlevel.horizondrive.HorizonDriveCanvas;

import java.util.ArrayList;

/**
 * Lists the paired devices, and those a scan finds, for the player to pick the device to race.
 * The pick goes back as the result (EXTRA_DEVICE_ADDRESS). While the list is shown, this device
 * also listens, so the other player can pick it instead.
 */
public class DeviceListActivity extends Activity {

    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    private static DeviceListActivity instance;

    private BluetoothAdapter adapter;
    private ArrayAdapter<String> deviceNames;
    /**
     * Entry i of deviceNames belongs to address i here, as both are appended together and only in
     * addDevice.
     */
    private ArrayList<String> deviceAddresses = new ArrayList<String>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                addDevice((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // The title is set back when the scan ends; the scan button stays hidden.
                setTitle("Select a device to race");
            }
        }
    };

    /**
     * The latest list opened; it stays set after the list is closed.
     */
    public static DeviceListActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setResult(Activity.RESULT_CANCELED);
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            // With no adapter the list closes at once with RESULT_CANCELED; the receiver is never
            // registered, so onResume and onDestroy check for null and skip it.
            finish();
            return;
        }
        setTitle("Select a device to race");

        deviceNames = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(deviceNames);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The scan is stopped before returning, so it does not slow the connection made
                // next.
                adapter.cancelDiscovery();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddresses.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        final Button scanButton = new Button(this);
        scanButton.setText("Scan for devices");
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanButton.setVisibility(View.GONE);
                setTitle("Scanning for devices...");
                // A scan already running is cancelled and then started again.
                if (adapter.isDiscovering()) {
                    adapter.cancelDiscovery();
                }
                adapter.startDiscovery();
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 makes the list fill all the space above the button.
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(scanButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
    }

    /**
     * Bluetooth may have been switched on while the list was shown: the paired devices are listed
     * again, and listening starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adapter == null) {
            return;
        }
        if (adapter.isEnabled()) {
            // Repeated resumes add no duplicates, because addDevice skips addresses already
            // listed.
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                addDevice(device);
            }
        }
        // BluetoothChat starts listening only from STATE_NONE, so returning to the list keeps any
        // current session.
        BluetoothChat.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.cancelDiscovery();
            unregisterReceiver(receiver);
        }
    }

    private void addDevice(BluetoothDevice device) {
        // Devices are told apart by address; a device found both as paired and by a scan is listed
        // once.
        if (!deviceAddresses.contains(device.getAddress())) {
            deviceAddresses.add(device.getAddress());
            deviceNames.add(device.getName() + "\n" + device.getAddress());
        }
    }

    /**
     * The link is up: the list closes, if still open, and the game goes on to city selection.
     */
    public void goToNextState() {
        // The list may already be finishing after a pick, so finish is called only when it is not.
        if (!isFinishing()) {
            finish();
        }
        HorizonDriveCanvas.getInstance().setGameState((byte) 10);
    }
}
