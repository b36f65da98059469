/*
 * Declares the remote methods that clients call through the bound stub.
 */
import java.rmi.RemoteException;

public interface MiInterfazRemoto extends java.rmi.Remote {
	public abstract void miMetodo1() throws RemoteException;
	public abstract int miMetodo2() throws RemoteException;
	public abstract MiParametro getParametro() throws RemoteException;
}
