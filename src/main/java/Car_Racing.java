/*
 * Acts as the MIDlet that owns the display, every game screen and the three audio players, and
 * switches between them on request. The constructor reads the stored sound setting and puts the
 * logo splash up. Screens then call the show methods, which build each screen on first use and
 * keep it in a field so later calls reuse it. resetScreens clears most of those fields so the next
 * show call builds a fresh screen, and the race canvas calls it when it stops. Sound goes through
 * playSound and stopSound by numeric id, gated by soundEnabled.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Car_Racing extends MIDlet implements CommandListener {
/**
* The Display for this MIDlet.
*/
public Display display;
public SoundScreen soundScreen;
public SplashCanvas logoScreen;

public InfoScreen infoDialog = null; // Dialog which displays the privacy policy

/**
 * Checked only by playSound; stopSound ignores it, so stopping works whether or not sound is
 * enabled.
 */
public boolean soundEnabled = true;
public MenuCanvas menuScreen;
private LevelInfoCanvas levelInfoScreen;
private LevelInfoBlockersCanvas levelInfoBlockersScreen;
private GoalInfoCanvas goalInfoScreen;
private RaceCanvas gameCanvas;
private RaceScreen game2Screen;
private RaceCanvas2  game3Screen;
public InstructionsCanvas instructionsScreen;
public AboutCanvas aboutScreen;
private SplashScreen splashScreen;
/**
 * Each player is created lazily by playSound and closed and set back to null by stopSound; a null
 * field means the next play call loads the clip again.
 */
protected Player bgPlayer;
protected Player crashPlayer;
protected Player enginePlayer;
private SettingsStore settingsStore;

public Car_Racing ()
{
try{
    
    AppSetup.init();
    settingsStore = new SettingsStore();
    // The first stored record is parsed as an int: 1 turns sound on, 0 turns it off, and any other
    // number keeps the default of true. A non-numeric record throws, and the catch below then
    // skips the display and splash setup.
    int soundSetting = Integer.parseInt( settingsStore.readFirstRecord());
    
    if(soundSetting ==1)
    {
      setSoundEnabled(true);
    }
    if(soundSetting==0)
    {
          setSoundEnabled(false);
    }
    display = Display.getDisplay(this);
    
    logoScreen = new SplashCanvas(display,this);
    logoScreen.setFullScreenMode(true);
  
    display.setCurrent(logoScreen);
    
    // Built without the full-screen mode and Exit command that showSplash adds, because showSplash
    // only configures a splash screen it creates itself, and this field is no longer null.
    splashScreen = new SplashScreen(display,this);
    
    }catch (Exception e) {
        
    }
         
}
/**
* startApp
*/
public void startApp() {
// The host paints nothing that was made current before the MIDlet was active, so the logo splash
// set in the constructor is painted again here.
if(logoScreen!=null)
    {
    logoScreen.repaint();
    }

}

/**
 * Each show method builds its screen once, keeps it in a field and makes it current on every call;
 * resetScreens nulls the field so the next call starts from a new instance.
 */
public void showLevelInfo()
{
if(levelInfoScreen==null)
    {
    levelInfoScreen = new LevelInfoCanvas(display,this);
    }
levelInfoScreen.setFullScreenMode(true);
display.setCurrent(levelInfoScreen);
}
public void showLevelInfoBlockers()
{
if(levelInfoBlockersScreen==null)
    {
    levelInfoBlockersScreen = new LevelInfoBlockersCanvas(display,this);
    }
levelInfoBlockersScreen.setFullScreenMode(true);
display.setCurrent(levelInfoBlockersScreen);
}
public void showGoalInfo()
{
if(goalInfoScreen==null)
    {
    goalInfoScreen = new GoalInfoCanvas(display,this);
    }
goalInfoScreen.setFullScreenMode(true);
display.setCurrent(goalInfoScreen);
}

public void showPrivacyPolicy(){
if(infoDialog==null)
    {
    infoDialog = new InfoScreen(this,"INFO",this);
    }
// The text is passed to wrapText on every call, including when the dialog is being reused.
infoDialog.wrapText("Privacy Policy \n what information do we collect? \n"+
        " We collect information from you when you complete your game we take your name for displaying score by your name.\n What do we use information for?\n We use information only for saving the score of user by his name \n"+
        "  How do we protect your information?\n  Even though we only take user\u2019s name then too we take variety of measures to protect the information of user\n Do we use cookies?\n No, we do not use cookies\nDo we disclose information to outside parties?\n No we don\u2019t sell, trade or otherwise transfer to outside parties your personally identifiable information.\nThis does not include trusted third parties who assist us in operating our website, conducting our business, or serving you so long as those parties agree to keep this information confidential."+
"We may also release your information when we believe such a release is appropriate to comply with the law, enforce our company policies, and protect ours or others rights, property or safety.\nHowever non personally identifiable visitor information may be provided to other parties for marketing, advertising or other uses.\nThird Party Links\nOccasionally, at our discretion, we may include, advertise or offer third party products or services in our apps/ games. These parties have separate and independent privacy policies. We therefore have no responsibility or liability for the content and activities of these parties. Nonetheless, we seek to protect integrity of our site and welcome any feedback about these parties.\n"+
"Online (game/ app) privacy policy only\nThis privacy policy applies only to information collected through our games/apps and not to information collected offline or through any other source.\nTerms and Conditions.\nPlease also visit our terms and conditions section establishing the use, disclaimers and limitations of liability governing the use of our website at www.studio.example  \nYour consent\n By downloading our app/ game on your handset you consent to our Privacy Policy.\nChanges to our privacy policy.\n"+
"If we decide to change our privacy policy, we will post those changes on these pages.\nThese policies were last modified on 8/03/13\nContacting Us\nIf there are any questions regarding privacy policies you may contact us using the information below.\n"+
"Example Studio \n1st floor 1 Example Road, Example City.\nCont: +00- 000-0000000, 000\nEmail: contact@studio.example\nWeb: www.studio.example ");
      display.setCurrent(infoDialog);
    
}
public void showSoundScreen()
{
// The Exit command and listener are attached only when the screen is built, so a reused screen
// keeps the ones from its first build.
if(soundScreen == null)
    {
    soundScreen = new SoundScreen(display,this);
    soundScreen.setFullScreenMode(true);
    soundScreen.addCommand(new Command("Exit", Command.EXIT, 0));
    soundScreen.setCommandListener(this);
    }
    
soundScreen.start();

}
public void showMenu()
{
if(menuScreen == null)
    {
    menuScreen = new MenuCanvas(display,this);
    menuScreen.setFullScreenMode(true);
    menuScreen.addCommand(new Command("Exit", Command.EXIT, 0));
    menuScreen.setCommandListener(this);
    }
menuScreen.showMenu();

}

public void showSplash()
{
if(splashScreen == null)
    {
    splashScreen = new SplashScreen(display,this);
    splashScreen.setFullScreenMode(true);
    splashScreen.addCommand(new Command("Exit", Command.EXIT, 0));
    splashScreen.setCommandListener(this);
    }
    
splashScreen.start();

}

/**
 * Unlike the other show methods, the about screen is made current only when it is first built;
 * later calls do nothing until resetScreens clears the field.
 */
public void showAboutScreen()
{
if(aboutScreen==null)
    {
    aboutScreen = new AboutCanvas(display,this);
    aboutScreen.setFullScreenMode(true);
    display.setCurrent(aboutScreen);
    }

}

public void setSoundEnabled(boolean en)
{
    soundEnabled =en ;
}

/**
 * Only the screen fields are cleared; the splash screen, info dialog and audio players stay as
 * they are. Nothing here stops a screen, so a screen that calls this stops its own loop and timers
 * first, as the race canvas does.
 */
public void resetScreens()
{
 levelInfoScreen = null;
levelInfoBlockersScreen = null;
goalInfoScreen = null;
gameCanvas = null;
game2Screen = null;
game3Screen = null;
menuScreen=null;
soundScreen = null;
instructionsScreen = null;
aboutScreen = null;
logoScreen = null;
}
public void showGameCanvas()
{
// Like the game-2 and game-3 screens, this is made current only when newly built. Callers must
// run resetScreens first to get a fresh, visible race.
if(gameCanvas==null)
    {
    gameCanvas = new RaceCanvas(display,this);
    display.setCurrent(gameCanvas);
    }
}
public void showGame2()
  {
    if(game2Screen==null)
    {
    game2Screen = new RaceScreen(display,this);
    display.setCurrent(game2Screen);
    }
    }
public void showGame3()
  {
      System.out.println("game 3");
    if(game3Screen==null)
    {
    game3Screen = new RaceCanvas2(display,this);
    display.setCurrent(game3Screen);
    }
    }


/**
* pauseApp
*/
public void pauseApp() 
{

} 

/**
* destroyApp
*/
public void destroyApp(boolean unconditional) 
{
    
}

/**
* Handles command actions; the Exit command closes the MIDlet.
* @param command the command
* @param displayable the displayable
*/
public void commandAction(Command command,Displayable displayable) 
{

    // Only EXIT-type commands are acted on; destroyApp is called before notifyDestroyed because
    // the platform does not call it after a self-requested exit.
    if (command.getCommandType() == Command.EXIT)
     {
     destroyApp(true);
    notifyDestroyed();
}



}
/**
 * Ids map to clips: 1 is the looping background track, 2 the one-shot crash, 3 the looping engine;
 * other ids do nothing. With sound disabled the call returns without touching any player.
 */
public void playSound(int i)
{
  
  try{
     if(soundEnabled)
    {
  switch(i)
  {
      
      case 1: if(bgPlayer==null)
  {
    bgPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/Racing car BG sound.mp3")), "audio/mpeg"); 
      }
     // A loop count of -1 repeats the clip until it is stopped; start is called on every request,
     // even for an existing player.
     bgPlayer.setLoopCount(-1);                
     bgPlayer.start(); 
     System.out.println(" play bg sound ");
 break;
 
 // The crash player starts only when it is newly created, so replaying it needs stopSound(2) first
 // to close and null it, as the race canvas does on each collision.
 case 2: if(crashPlayer==null)
 {
        crashPlayer = Manager.createPlayer
(new DataInputStream(getClass().getResourceAsStream("/Car Crash.mp3")), "audio/mpeg");
crashPlayer.setLoopCount(1);
crashPlayer.prefetch();
crashPlayer.realize();

 crashPlayer.start();
 }   
 break;
 
 // Like the crash clip, the engine loop starts only on the call that creates its player.
 case 3: if(enginePlayer==null)
       {
    enginePlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/car engine.mp3")), "audio/mpeg");
    enginePlayer.setLoopCount(-1);                
enginePlayer.start();   
System.out.println("play menu sound");
       }
break;
    default: break;
  }
    }
  }
  catch(Exception e)
  {
System.out.println("play sound ki problem"+e);
// Any failure, including in cases 2 and 3, falls back to a request for the background track.
playSound(1);
  }
}
/**
 * Each case stops, deallocates and closes the player, then nulls the field so the next playSound
 * for that id loads the clip again; an already-null player is skipped.
 */
public void stopSound(int i)
{
    try{
        switch(i)
        {
            case 1:if(bgPlayer!=null)
            {
            bgPlayer.stop();
            bgPlayer.deallocate();
bgPlayer.close();
bgPlayer = null;
System.out.println("stop bg sound ");
            System.gc();
            };
            break;
            
            case 2:if(crashPlayer!=null)
            {
            crashPlayer.stop();
            crashPlayer.deallocate();
crashPlayer.close();
crashPlayer = null;
System.out.println("stop collide sound ");
            System.gc();
            };
            break;
            
            case 3: if(enginePlayer!=null)
            {
                enginePlayer.stop();
                enginePlayer.deallocate();
enginePlayer.close();
enginePlayer = null;
System.out.println("stop menu sound ");
            System.gc();
            };
            break;
          default: break;
        }
    }catch(Exception e)
    {
System.out.println("sound stop ki problem");       
    }
}

}
