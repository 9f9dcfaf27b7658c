package aidl;

import android.os.IInterface;

/**
 * Stand-in for the custom tabs service interface.
 */
public interface TabsService extends IInterface {
}
