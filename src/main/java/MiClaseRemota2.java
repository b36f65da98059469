/*
 * Sets up an activatable RMI server object. Its main method registers an activation group and
 * descriptor with the activation system, then binds the returned stub in an RMI registry and
 * exits. The activation system later builds the object on demand through the two-argument
 * constructor.
 */
import java.net.InetAddress;
import java.rmi.MarshalledObject;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationDesc;
import java.rmi.activation.ActivationGroup;
import java.rmi.activation.ActivationGroupDesc;
import java.rmi.activation.ActivationGroupID;
import java.rmi.activation.ActivationID;
import java.rmi.activation.ActivationSystem;
import java.util.Properties;

public class MiClaseRemota2 extends java.rmi.activation.Activatable
								  implements MiInterfazRemoto {
	public MiClaseRemota2(ActivationID id,MarshalledObject mo) throws RemoteException {
		// Port 0 lets the RMI runtime pick any free port for exporting the object.
		super(id,0);
	}
	
	public void miMetodo1() throws RemoteException {
		System.out.println("Has llamado al metodo \"miMetodo1()\"");
	}
	public int miMetodo2() throws RemoteException {
		return 2;
	}
	public MiParametro getParametro() throws RemoteException {
		return new MiParametro();
	}
	public static void main(String[] args) throws Exception {
		System.setSecurityManager(new RMISecurityManager());
		// Se registra un grupo de activacion para esta clase con Activation
		Properties propiedades = new Properties();
		// The group's JVM starts with this policy file.
		propiedades.put("java.security.policy","java.policy");
		ActivationGroupDesc descGrupoAct = new ActivationGroupDesc(propiedades,null);
		ActivationSystem sistemaAct = ActivationGroup.getSystem();
		ActivationGroupID idGrupoAct = sistemaAct.registerGroup(descGrupoAct);
 
		// Se registra el objeto con la base de datos de Activation
		ActivationDesc descAct = new ActivationDesc(idGrupoAct,"MiClaseRemota2","file://C:/rmi/",null);
		// This returns a stub without creating the object; creation happens on the first remote
		// call.
		MiInterfazRemoto r = (MiInterfazRemoto)Activatable.register(descAct);
 
		// Se registra el objeto en el registro RMI
		Naming.rebind("//" + InetAddress.getLocalHost().getHostAddress()
						+ ":" + args[0] + "/PruebaRMI",r);		
		System.exit(0);
	}
}
