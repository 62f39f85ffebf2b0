/*
 * Defines a one-method binder callback, onCallback, that carries a status string, a success flag,
 * an int code, a second string and a byte array. Stub is the receiving side: it registers itself
 * under DESCRIPTOR and decodes transaction code 1 into an onCallback call. Proxy is the sending
 * side and writes the arguments in the same order; the read order in onTransact and the write
 * order in Proxy must stay identical. Default is a no-op implementation.
 */
package com.bribevel.sdkapiservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISdkApiCallback extends IInterface {
    abstract class Stub extends Binder implements ISdkApiCallback {
        private static final String DESCRIPTOR = "com.bribevel.sdkapiservice.ISdkApiCallback";
        static final int TRANSACTION_onCallback = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder lives in this process, and a Proxy otherwise; a
         * null binder gives null.
         */
        public static ISdkApiCallback asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ISdkApiCallback)
                return (ISdkApiCallback) iInterface;
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answering with the descriptor lets the other side confirm which interface this
                // binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCallback: {
                    // Throws SecurityException if the parcel's interface token does not match
                    // DESCRIPTOR, so a parcel meant for another interface is never decoded.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The flag travels as an int, and any non-zero value reads as true; the Proxy
                    // writes 1 or 0.
                    boolean _arg1 = data.readInt() != 0;
                    int _arg2 = data.readInt();
                    String _arg3 = data.readString();
                    // Yields null when the sender wrote a null array, so onCallback
                    // implementations may receive null data.
                    byte[] _arg4 = data.createByteArray();
                    onCallback(_arg0, _arg1, _arg2, _arg3, _arg4);
                    // Marks the reply as successful, which lets the Proxy's readException return
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISdkApiCallback {
            public static ISdkApiCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onCallback(String status, boolean success, int code, String msg, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(status);
                    _data.writeInt(success ? 1 : 0);
                    _data.writeInt(code);
                    _data.writeString(msg);
                    _data.writeByteArray(data);

                    // Flags 0 makes the call synchronous, so it waits for the receiver. If
                    // transact returns false and a default implementation is set, the call goes to
                    // that implementation instead and the reply is not read.
                    if (!mRemote.transact(TRANSACTION_onCallback, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCallback(status, success, code, msg, data);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

        /**
         * Throws once a default is already set, whatever the argument is; a null argument on a
         * first call returns false and changes nothing.
         */
        public static boolean setDefaultImpl(ISdkApiCallback impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ISdkApiCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    void onCallback(String status, boolean success, int code, String msg, byte[] data) throws RemoteException;

    /**
     * Ignores every callback, and asBinder returns null because no binder backs it.
     */
    class Default implements ISdkApiCallback {


        @Override
        public void onCallback(String status, boolean success, int code, String msg, byte[] data) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
