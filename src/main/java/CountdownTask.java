/*
 * Runs on a Timer and, on each run, prints and decrements remaining, then calls the matching
 * static MenuCanvas action for every selection flag set on the given MenuCanvas, so more than one
 * action can fire in a single run.
 */
import java.util.TimerTask;

class CountdownTask extends TimerTask
{
    int remaining = 5; // Number of seconds to count down
    final MenuCanvas owner;

    CountdownTask ( MenuCanvas owner )
    {
        this.owner = owner;
    }

    public void run()
    {
    	 System.out.println(remaining--);
       
        	if  ( this.owner.playGlowOn == true )
        	{	
        		MenuCanvas.runStartGame ( this.owner );
           	}
        	if  ( this.owner.soundGlowOn == true )
        	{	
        		MenuCanvas.runOpenSoundMenu ( this.owner );
           	}
        	if  ( this.owner.infoGlowOn == true )
        	{	
        		MenuCanvas.runOpenInfoScreen ( this.owner );
           	}
        	if  ( this.owner.aboutGlowOn == true )
        	{	
        		MenuCanvas.runOpenAboutScreen ( this.owner );
           	}
             
    }

}
