package aidl;

/**
 * Stand-in for the custom tabs service stub.
 */
public final class TabsServiceStub {
    public static final int transactionCode = 1;

    private TabsServiceStub() {
    }
}
