/*
 * Starts rmiregistry and rmid as child processes in target/classes, reruns MiClaseRemota2 until it
 * succeeds, then calls the PruebaRMI object, checks its replies and rmid's logged output, and
 * stops both processes afterwards.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.rmi.Naming;
import org.junit.Test;

public class MiClaseRemota2Test {
	@Test
	public void registraYLlamaAPruebaRMI() throws Exception {
		File clases = new File("target/classes"), salida = new File("target/rmid.out");
		String bin = System.getProperty("java.home") + "/bin/";
		Process registro = new ProcessBuilder(bin + "rmiregistry", "1099").directory(clases).start();
		// Both rmid output streams go to salida, which is read later for the message.
		Process rmid = new ProcessBuilder(bin + "rmid", "-J-Djava.security.policy=java.policy",
				"-log", new File("target/rmid-log").getAbsolutePath())
				.directory(clases).redirectErrorStream(true).redirectOutput(salida).start();
		try {
			// Se repite el registro hasta que rmid responde
			int fin = 1;
			// Up to 30 tries, one second apart; an exit code of 0 ends the loop.
			for (int i = 0; i < 30 && fin != 0; i++) {
				Thread.sleep(1000);
				fin = new ProcessBuilder(bin + "java", "-Djava.security.policy=java.policy", "MiClaseRemota2", "1099")
						.directory(clases).start().waitFor();
			}
			MiInterfazRemoto r = (MiInterfazRemoto)Naming.lookup("//localhost:1099/PruebaRMI");
			r.miMetodo1();
			assertEquals(2, r.miMetodo2());
			assertEquals(MiParametro.class, r.getParametro().getClass());
			String mensaje = "Has llamado al metodo \"miMetodo1()\"", texto = "";
			// Polled up to 50 times, 100 ms apart, since the output may lag the call.
			for (int i = 0; i < 50 && !texto.contains(mensaje); i++) {
				Thread.sleep(100);
				texto = Files.readString(salida.toPath());
			}
			assertTrue(texto, texto.contains(mensaje));
		} finally {
			new ProcessBuilder(bin + "rmid", "-stop").start().waitFor();
			registro.destroy();
			rmid.destroy();
		}
	}
}
