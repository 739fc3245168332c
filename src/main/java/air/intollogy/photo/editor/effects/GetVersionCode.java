/*
 * Prints the hard-coded version name to standard output when run.
 */
package air.intollogy.photo.editor.effects;

public class GetVersionCode 
{
	
	public static void main(String[] args)
	{
		String VERSION_NAME = "1.0.7";
		
		System.out.println(VERSION_NAME);
	}
	
}
