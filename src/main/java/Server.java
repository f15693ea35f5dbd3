import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/*
 *   SERVER - saves the structure module in binary form.
 */

public class Server{
	private static int port = 2001;
	private static int clientsN = 0;

/*
 * Create the thread for each client
 */
	public static void main(String args[]){
		try{
			ServerSocket server = new ServerSocket(port);
			System.out.println("Server running on port: " + port);
			while(true){
				Socket socket = server.accept();
				new ClientThread(socket).start();
				clientsN++;
				System.out.println(clientsN + " Clients accepted");
			}
		}catch(Exception e){
			// Any failure, including the port being taken, ends the server.
			System.err.println(e.getMessage());
		}
	}


/*
 * Socket thread - retrieves object and saves as binary stream
 */
	static class ClientThread extends Thread{
		Socket client;
		String fileName = null;

		ClientThread(Socket client){
			this.client = client;
		}
		public void run(){
			try{
				ObjectInputStream ois = new ObjectInputStream(client.getInputStream());
				// Only FrameWorks classes, including subpackages, and top-level java.lang and
				// java.util classes may be deserialized; others are rejected.
				ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("FrameWorks.**;java.lang.*;java.util.*;!*"));
				// One object per connection; its toString() supplies the file name.
				Object structure = ois.readObject();

				// keep only the last name element so the file stays inside the save folder
				FileOutputStream fos = new FileOutputStream("../saved/"+new File(structure.toString()).getName());
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(structure);
				oos.flush();
				// Closing oos also closes fos.
				oos.close();
				System.out.println("     File: "+structure.toString()+" saved by user");

			}catch(Exception e){
				System.out.println("Exception during saving: "+e);
			}finally{
				// The socket is closed whether or not the save succeeded.
				try{ client.close(); }catch(Exception e){}
			}
		}
	}
}
