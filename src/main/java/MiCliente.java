import java.rmi.Naming;

public class MiCliente {
	/**
	 * args[0] is the registry port; running without arguments throws.
	 */
	public static void main(String[] args) throws Exception {
		// Se busca el objeto en el registro RMI y se llama a sus metodos
		MiInterfazRemoto r = (MiInterfazRemoto)Naming.lookup("//localhost:" + args[0] + "/PruebaRMI");
		r.miMetodo1();
		System.out.println(r.miMetodo2());
		System.out.println(r.getParametro());
	}
}
