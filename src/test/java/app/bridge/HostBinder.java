package app.bridge;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** A local Binder playing a Play services host: it records each transaction code and answers through {@code answer}. */
class HostBinder extends Binder {
    interface Answer {
        void on(int code, Parcel data, Parcel reply) throws RemoteException;
    }

    final List<Integer> codes = new ArrayList<>();
    final Answer answer;

    HostBinder(Answer answer) {
        this.answer = answer;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        codes.add(code);
        answer.on(code, data, reply);
        return true;
    }
}
