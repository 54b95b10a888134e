/*
 * Runs one timed race level on a GameCanvas, using a game thread that scrolls the road, moves the
 * player car, computer cars and obstacles, checks collisions and repaints, sleeping 33 ms between
 * frames. showNotify loads the images, builds the sprites and starts that thread with a one-second
 * countdown timer and the background sound. Touches set accelerate and steering flags that the
 * loop reads, and fuel both places the fuel marker and ends the level at 60 or less. hideNotify,
 * the back button and a level-complete tap stop the loop, timer and sounds and call resetScreens
 * on the MIDlet.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

 public class RaceCanvas extends GameCanvas implements Runnable
{
	// Class variables
	

    private boolean paused = false;
    /**
     * hidden and stopped are the loop's exit flags: run keeps going only while both are false, and
     * they are written from the UI thread by hideNotify and the touch handlers.
     */
    private boolean hidden;
    private boolean stopped;
    private boolean timedOut = false;
    private long frameDelay;       
    private int frameIndex; 
    /**
     * Drawn as the HUD clock; nothing in this class assigns it, so it changes only through other
     * classes in the package.
     */
    int seconds;
    private Timer countdownTimer;        // Timer used for implementing countdowns
    private BonusCountdownTask countdownTask;

    int levelTime =70;
    /**
     * Scroll step in pixels per frame: 7 while coasting, rising by one per frame up to 20 while
     * accelerating.
     */
    int speed=7;

	boolean accelerate = false;
	boolean gameOver = false;
        boolean levelComplete = false;
	
	// Game related variables
	int tick = 0;
	int tickPhase;
	/**
	 * Fuel drops by one every tickDivisor frames: with 8 and no collisions, going from 310 to the
	 * finish at 60 takes 250 drops, 2000 frames, or a little over 66 s at 33 ms per frame plus
	 * work.
	 */
	int tickDivisor=8;
	
        /**
         * Also the y coordinate of the fuel marker drawn in paintGame, so a lower value draws the
         * marker higher; updateGame ends the level when it is 60 or less.
         */
        int fuel=310;
        int boostDivisor =4;
       int boostNumerator=1;
       /**
        * Integer division: 1 / 4 gives 0, so with these values accelerating costs no extra fuel.
        */
       int boostStep=boostNumerator/boostDivisor;
	
	// Private image variables
        private Car_Racing racing;
	private LayerManager layerManager;
	private TiledLayer mainBackground;
	        int bgOffset=0;
        int offsetDelta;
        /**
         * route counts coasting frames and boostroute accelerating frames, each wrapping from 800
         * to 0; updateGame shifts the computer cars sideways when either reaches certain values.
         */
        int route=0;
        int boostroute=0;
	private Image panelImage,distanceImage;
	private Image carImage1, carImage2;
        private Image levelCompleteImage,gameOverImage;
        private Image backButtonImage;
	private Sprite car;
	private Display display;
        private Image timeScoreImage; 
        private Sprite[] vehicles = new Sprite[2];                    // Computer controlled vehicles
        private int[] topPos = new int[vehicles.length];
        /**
         * Negative speeds move a car up the screen while coasting; during acceleration the sign
         * flips, so the cars fall back toward the player.
         */
        private int[] vehicleSpeeds = new int[vehicles.length];                    // Computer controlled vehicles' speeds
        
        	/** Computer-controlled vehicle explosions. */
	private Sprite[] explosions = new Sprite[7];

        /**
         * Set by tickHitTimer after 100 frames and cleared by updateGame when time reaches 230;
         * obstacles move, collide and paint only while it is true.
         */
        boolean isObstacle = false;                                // Designates that obstacle is displayed
        private Sprite[] obstacle = new Sprite[3];                    // Obstacles
    String[] obstTopImgs = {"/flag2.png", "/flag3.png", "/flag4.png"};    // Obstacle images
    /**
     * Start positions by index; the reset in updateGame places the obstacles at a rotated set of
     * these coordinates.
     */
    int[] obstXs = { 50, 130, 150 };                            // Obstacle x coordinates
    int[] obstYs = { -500, -200, 0 };                            // Obstacle y coordinates
    boolean moveLeft = false;
    boolean moveRight = false;

	// Explicit Constructor
	public RaceCanvas(Display display,Car_Racing racing)
	{
		// true stops game-action key events from reaching the key callbacks; all input here comes
		// from the touch handlers.
		super(true);
                this.display = display;
                this.racing = racing;
		setFullScreenMode(true);
		frameDelay = 33;
		gameOver = false;
		frameIndex = 0;
		
	}

	
	/** 
	 * This method is called when the game canvas is made visible.
	 * the gameCanvas image are loaded and animated
	 */
	
	protected void showNotify()
	{
		// Runs on every showing, so each showing reloads every image, builds new sprites and
		// starts another game thread, timer and background sound; pointerPressed also calls it
		// directly after a hide.
		try
		{
                        System.out.println("shownotify mai");
                          try{
                             
                             mainBackground= createBG();
                    
                        }catch (Exception ex) {
                ex.printStackTrace();
            }
                    layerManager = new LayerManager();
	            layerManager.append(mainBackground);

                        panelImage = Image.createImage("/Button-Bar.png");
                        carImage1=Image.createImage("/Car1.png");
                        carImage2=Image.createImage("/Car1.png");
                        backButtonImage=Image.createImage("/back-b..png");
                        timeScoreImage=Image.createImage("/Time_Score.png");
                        distanceImage=Image.createImage("/Distance-rip.png");
                        levelCompleteImage=Image.createImage("/level-complete.png");
                        gameOverImage=Image.createImage("/Game-over.png");
                car = new Sprite(Image.createImage("/User-Car1.png"),37,71);
                        car.setPosition(100,180);
  
                    // Car 0 starts on screen at speed -6 and car 1 above the top at -3; both
                    // speeds are per frame while coasting.
                    vehicles[0] =  new Sprite(Image.createImage("/Level-car2.png"));
                    vehicles[0].setPosition(45,50);
                    vehicleSpeeds[0]=-6;
                    vehicles[1] = new Sprite(Image.createImage("/Level-car3.png"));
                    vehicles[1].setPosition(155,-400);
                    vehicleSpeeds[1]=-3;

                    for(int i=0;i<3;i++)
                    {
                    obstacle[i]= new Sprite(Image.createImage(obstTopImgs[i]));
                    obstacle[i].setPosition(obstXs[i],obstYs[i]);
			} 
                                                
				// Setup the explosions
				for(int i=0; i < 7; i++) 
				{
					// Each explosion image is cut into 55 x 50 frames and starts hidden, which
					// marks it as free for explodeAt.
					explosions[i] = new Sprite(Image.createImage("/explosion2.png"),55,50);
					explosions[i].setVisible(false);   
				}
	   
                    
                    
		}
		catch (IOException ex)
		{
			// Print an error
			System.err.println("Failed loading images!");
                        System.out.println("our of memory to load Backgroud");
		
			}
		
		stopped = false;
		// Start the thread for the game loop
		gameThread = new Thread(this);
		gameThread.start();
                startCountdown(true);
                 racing.playSound(1);
}


    /**
     * A fresh task is made each time because a TimerTask cannot be scheduled again once it has
     * been scheduled or cancelled. Any old timer is cancelled first so only one countdown ticks,
     * once per second after a one-second delay. A false argument does nothing.
     */
    private void startCountdown( boolean start )
    {
        if( start == true )
        {
        	countdownTask = new BonusCountdownTask ( this );
            if( countdownTimer != null )
            {
                countdownTimer.cancel();
            }
            countdownTimer = new Timer();
            countdownTimer.schedule(countdownTask,1000, 1000);
            System.out.println("Countdown Begins ");
            
        }
        
        
    }

  
	/**
	 * Any hide, such as another screen becoming current, ends the race: the loop stops, the
	 * countdown and all three sounds stop, and resetScreens drops the MIDlet's reference so the
	 * next showGameCanvas builds a new canvas.
	 */
	protected void hideNotify()
	{
		
paused=true;
hidden = true;
if ( this.hidden == true ) 
	{    



		// Stop thread and reset the screens
		this.stopped = true;   
                this.countdownTimer.cancel();
                racing.stopSound(1);
                racing.stopSound(2);
                racing.stopSound(3);
                

                
		 this.racing.resetScreens( );
        }  




 // Images and sprites are dropped only after a game over or timeout; otherwise they stay
 // referenced until showNotify replaces them.
 if((layerManager!=null )&&(( gameOver==true) || (timedOut ==true )))
    {
       layerManager = null; 
      System.out.println("hide notify press mai");
      panelImage = null;
      carImage1=null;
      carImage2=null;
      car=null;
      backButtonImage=null;
      distanceImage=null;
      for(int i=0;i<2;i++)
      {
    vehicles[i] = null;
      }
                    for(int i=0;i<2;i++)
                    {
                   obstacle[i]=null;
			} 
                                                
				for(int i=0; i < 7; i++) 
				{
				explosions[i]=null;
			}
      levelCompleteImage = null;
      gameOverImage = null;
      
    }
       

		
		
	}

        
        /**
         * The road is 400 px tall, so the offset wraps there: at speed 7 it runs 0, 7, ... 399,
         * then 406 is reset to 0 rather than 6.
         */
        public void advanceRoad()
        {
         this.offsetDelta += speed;
         if( this.offsetDelta >= 400 )
            {
         	
         this.offsetDelta = 0;
            }
        }

             /**
              * time counts frames; obstacles switch on from the 101st frame, about 3.3 s at 33 ms
              * per frame, and updateGame resets it to 0 at 230, which starts the cycle over.
              */
             int time =0;
          public void tickHitTimer()
        {
            ++time;
            if(time >100)
    {
            isObstacle=true;
    }
        }
	
	// Method which implements the game loop
	public void run ()
	{
		// The buffer graphics is taken once and reused for every frame. Each frame scrolls,
		// updates, paints, then advances the obstacle clock, so a level end found in updateGame is
		// still painted before the loop exits.
		Graphics g = getGraphics ();
		while(( this.stopped == false)&&(hidden == false))
		{
                  advanceRoad();    
                  updateGame();
                   paintGame(g);
                   tickHitTimer();

                    tick++;
			
		// Fuel drops once every tickDivisor ticks
		tickPhase = tick % tickDivisor;
			
                    
		if ( tickPhase == 0 )
		{
                fuel--;
		}

                 // While accelerating, speed climbs one per frame to at most 20 and boostroute
                 // advances; releasing snaps speed straight back to 7 and advances route instead,
                 // so only one of the two counters moves each frame.
                 if(this.accelerate && speed<20)
                    {
                      speed++;
                      boostroute++;
                  fuel-=boostStep;
                    }

                    if(this.accelerate==false)
                    {
                        speed=7;
                      route++;
                    }
                    // Both counters rise by exactly one per frame from 0, so the equality test
                    // catches 800 every time.
                    if(route==800)
                    {
                      route=0;
                    }
                    if(boostroute ==800)
                    {
                        boostroute=0;
                    }

		try
		{
			// Time before the next frame is drawn
			Thread.sleep(this.frameDelay);
		}
		catch(InterruptedException e) 
		{
 		}
		}
	}
	
	
	// Method in which all game updates take place
	private void updateGame()
{
    // Reaching 60 ends the level: the loop, countdown and sounds stop and the MIDlet's screens are
    // reset, while levelComplete makes paintGame draw the completion banner this frame and makes
    // the next tap open the next level's intro.
    if(fuel <= 60)
    {
        this.levelComplete = true;
    this.stopped = true;
    this.countdownTimer.cancel();
    racing.stopSound(1);
    racing.stopSound(2);
    racing.stopSound(3);
     this.racing.resetScreens( );

    }

        // Make the traffic-obstacles appear and (in some cases) move in front of the cars
		if ( this.isObstacle == true )
		{
                

                   
                    // Each pass moves one obstacle but tests the car against all three, so an
                    // obstacle can be hit before its own move in this frame. Obstacle 0 lowers
                    // fuel by 25, obstacle 1 raises it by 15, and obstacle 2 only disappears.
                    for( int i = 0; i < 3; i++ )
                    {
                    // Move the obstacles
                    this.obstacle [i].move(0, speed);
                        // Each hit hides the obstacle hit, and collidesWith skips hidden
                        // sprites, so an obstacle counts once.
                        if( this.car.collidesWith ( this.obstacle[0], true ))
                        {
                        this.obstacle[0].setVisible( false );
                       {
                       this.car.setPosition( this.car.getX(), this.car.getY());
                       }
                        this.fuel-=25;
                        }
                        
                        if( this.car.collidesWith ( this.obstacle[1], true ))
                        {
                        this.obstacle[1].setVisible( false );
                       {
                       this.car.setPosition( this.car.getX(), this.car.getY());
                       }
                        this.fuel+=15;
                        }

                        if( this.car.collidesWith ( this.obstacle[2], true ))
                        {
                        this.obstacle[2].setVisible( false );
                       {
                       this.car.setPosition( this.car.getX(), this.car.getY());
                       }
                        }
                           car.setVisible( true );
                        }
                    }
                    
                
                // The reset happens once time is exactly 230: all three obstacles are shown again
                // and placed at or above the top edge, each at the starting coordinates of the
                // next index.
                if( this.time == 230 )
		{
	    this.time = 0;
	   
	    for( int i = 0; i <3; i++ )
            {
	        // Unhide the obstacles and return them to their initial coordinates
                      this.obstacle [i].setVisible( true );
                      
                        obstacle[0].setPosition(130, -200);
			
                        obstacle[1].setPosition(150, 0);
                       
                        obstacle[2].setPosition(50, -500);
                    }
	       
	    // Stop displaying obstacles
	    this.isObstacle = false;
		}

        


        // Visible explosions advance one frame per update until frame index 7, then hide, which
        // returns them to the pool explodeAt picks from.
        for( int i = 0; i < 7; i++ )
		{
			if( this.explosions[i].isVisible () )
			{
				if ( this.explosions[i].getFrame () < 7 )
				{
					this.explosions[i].nextFrame();
				}
				else
				{
					this.explosions[i].setVisible( false );
				}
				
			}
                }
			
        

            // Steering moves 10 px per frame while held. The bounds are checked before moving, so
            // x can reach 40 on the left and 170 on the right: from x 100, left goes 90, 80, 70,
            // 60, 50, 40 and then stops.
            if( moveLeft == true && car.getX() >=50  )
        {
            car.move(-10, 0);
        }
        if( moveRight == true && car.getX() <=160 )
        {
            car.move(10, 0);
        }


		// When coasting each car moves by its own speed and car 0 or car 1 jumps to a set x at
		// fixed route values; while accelerating it moves the opposite way and uses boostroute
		// with its own set. The lane checks sit inside the per-car loop, so they repeat for each
		// car with the same result.
		for(int i=0; i < vehicles.length; i++)
                {
                    if(this.accelerate==false){
                    vehicles[i].move(0, vehicleSpeeds[i]);
                    if(route==70)
                    {
                      vehicles[0].setPosition(70,vehicles[0].getY());
                    }

                    if(route==270)
                    {
                      vehicles[0].setPosition(60,vehicles[0].getY());
                    }

                    if(route==500)
                    {
                      vehicles[0].setPosition(40,vehicles[0].getY());
                    }

                    if(route==600)
                    {
                      vehicles[0].setPosition(80,vehicles[0].getY());
                    }


                    if(route==700)
                    {
                      vehicles[0].setPosition(50,vehicles[0].getY());
                    }

                    if(route==0)
                    {
                      vehicles[0].setPosition(45,vehicles[0].getY());
                    }
                    
                    if(route==100)
                {
    vehicles[1].setPosition(120,vehicles[1].getY());
                }
if(route==270)
                {
    vehicles[1].setPosition(140,vehicles[1].getY());
                }

if(route==400)
                {
    vehicles[1].setPosition(160,vehicles[1].getY());
                }


if(route==550)
                {
    vehicles[1].setPosition(120,vehicles[1].getY());
                }

if(route==750)
                {
    vehicles[1].setPosition(130,vehicles[1].getY());
                }


if(route==0)
                {
    vehicles[1].setPosition(155,vehicles[1].getY());
                }
                    
                    }

                if (this.accelerate==true)
                {
                    vehicles[i].move(0, -vehicleSpeeds[i]);

                    if(boostroute==70)
                    {
                      vehicles[0].setPosition(90,vehicles[0].getY());
                    }

                    if(boostroute==270)
                    {
                      vehicles[0].setPosition(60,vehicles[0].getY());
                    }

                    if(boostroute==500)
                    {
                      vehicles[0].setPosition(40,vehicles[0].getY());
                    }

                    if(boostroute==700)
                    {
                      vehicles[0].setPosition(90,vehicles[0].getY());
                    }

                    if(boostroute==0)
                    {
                      vehicles[0].setPosition(45,vehicles[0].getY());
                    }


                    if(boostroute==80)
                {
    vehicles[1].setPosition(120,vehicles[1].getY());
                }
if(boostroute==270)
                {
    vehicles[1].setPosition(140,vehicles[1].getY());
                }

if(boostroute==400)
                {
    vehicles[1].setPosition(160,vehicles[1].getY());
                }

if(boostroute==750)
                {
    vehicles[1].setPosition(130,vehicles[1].getY());
                }


if(boostroute==0)
                {
    vehicles[1].setPosition(155,vehicles[1].getY());
                }

                }


			
			// backstop true wraps each car to the opposite edge once it is fully off screen, so
			// cars recirculate instead of leaving.
			wrapSprite(vehicles[i], true);
			
			// On a crash the explosion starts at the car, and the crash clip is stopped and
			// replayed so playSound builds a new player. The car returns to x 100, the other car
			// is pushed 140 px up, and fuel rises by 6, or by 3 once it is 290 or more.
			if( this.car.collidesWith ( this.vehicles[i], true ))
			{
				this.explodeAt( this.car );
                            racing.stopSound(2);
                            racing.playSound(2);
                              this.car.setVisible( false );
                               
                              this.car.setPosition(100,car.getY());
                                this.vehicles[i].setPosition(vehicles[i].getX(),vehicles[i].getY()-140);
                if(this.fuel<290)
                {
                    this.fuel+=6; 
                }
                else
                {
                this.fuel+=3;
                }

			}
 
                    // Both are made visible again at the end of each pass, so the car hidden on a
                    // crash is still drawn this frame.
                    this.car.setVisible( true );
                    vehicles[i].setVisible( true );
		}

		

	
}
/**
 * Uses the first hidden explosion sprite, placed 50 px below the given sprite's top; when all
 * seven are busy, no explosion is shown.
 */
private void explodeAt(Sprite sprite)
{
	for(int i=0; i < 7; i++)
	{
		if( !this.explosions[i].isVisible() )
		{
			// Found an unused explosion sprite to display the explosion on
			this.explosions[i].setFrame(0);
			
			this.explosions[i].setPosition(sprite.getX(), sprite.getY()+50);
			this.explosions[i].setVisible(true);

			break;
		}
	}
}	


/**
 * Builds a 2 x 2 grid of 120 x 200 cells, 240 x 400 px in all, from a road image holding at least
 * two tiles. Cells fill in row order: i = 3 gives column 1, row 1, tile 2, so each row reads tile
 * 1 then tile 2.
 */
private TiledLayer createBG() throws IOException {
            Image tiles = Image.createImage("/road-bg2.jpg");
        TiledLayer tl = new TiledLayer( 2, 2, tiles, 120, 200 );
        int[] cells = { 1, 2, 1, 2 };
        
        for ( int i = 0; i < cells.length; ++i )
        {
            int tx = i % 2;
            int ty = ( i - tx ) / 2;
            tl.setCell( tx, ty, cells[i] );
        }
        
        return tl;
    }

            
/**
 * The road layer is painted twice, at offsetDelta and 400 px above it, so the upper copy fills the
 * strip left uncovered as the road scrolls down. Sprites follow from back to front, then the HUD
 * images, with the fuel marker at y = fuel.
 */
private void paintGame(Graphics g)
    {
        {
         layerManager.paint( g, bgOffset, this.offsetDelta );  
         layerManager.paint( g, bgOffset, this.offsetDelta-400);        
        } 
        // Show the obstacle(s) if they are active
		if( this.isObstacle == true )
		{
                        for( int i = 0; i < 3; i++ )
                        {
                    this.obstacle[i].paint( g );
                    
			}
		}

				                for(int i=0; i < 2; i++)
                    {
                    vehicles[i].paint(g);
                    }
				
                                car.paint(g);
       for (int i=0; i<7; i++ ){

            explosions[i].paint(g);
        
}
       
        g.drawImage(distanceImage, 0,60,0);
        g.drawImage(timeScoreImage,0, 0, 0);
        g.drawImage(carImage1, 0, fuel, Graphics.TOP | Graphics.LEFT);
        g.drawImage(panelImage, 0, 337, 0);
         g.drawImage(backButtonImage, 220, 0, 0);
        
        
	
	g.setColor ( 0xffffff );
               // Display the time remaining
                
        g.drawString(" \t\t00:"+seconds, 0, -2, Graphics.LEFT | Graphics.TOP);
        if ( this.levelComplete == true )
        {
        g.setFont ( Font.getFont( Font.FACE_MONOSPACE ,  Font.STYLE_BOLD,  Font.SIZE_MEDIUM ));
        g.setColor(0x3399ff);
        g.drawString("Press to continue..", 45, 50, Graphics.TOP | Graphics.LEFT);
        g.drawImage(levelCompleteImage, 0,100,Graphics.TOP | Graphics.LEFT);
        }
        if ( this.timedOut == true )
        {
            g.setFont ( Font.getFont( Font.FACE_MONOSPACE ,  Font.STYLE_BOLD,  Font.SIZE_MEDIUM ));
            g.setColor( 0x3399ff);
            g.drawString("Press to continue..", 45, 60, Graphics.TOP | Graphics.LEFT);
            g.drawString("Time Out..", 65, 40, Graphics.TOP | Graphics.LEFT);
            g.drawImage(gameOverImage, 0, 100, Graphics.TOP | Graphics.LEFT);

        }
        if ( this.gameOver == true )
        {
            g.setFont ( Font.getFont( Font.FACE_MONOSPACE ,  Font.STYLE_BOLD,  Font.SIZE_MEDIUM ));
            g.setColor( 0x3399ff);
            g.drawString("Press to continue..", 45, 50, Graphics.TOP | Graphics.LEFT);
            g.drawImage(gameOverImage, 0, 100, Graphics.TOP | Graphics.LEFT);
         }


	// Flush the offscreen graphics buffer
	this.flushGraphics();
}

        int pX ;
     int pY ;
 int rX;
 int rY;
/**
 * The touch regions form a 240 x 400 layout: the back button is x 210-240, y 0-20, and the bottom
 * bar at y 350-400 holds left at x 0-60, accelerate at 106-140 and right at 202-240. One press can
 * trigger several of the checks below, in the order written.
 */
protected void pointerPressed(int x, int y) {

super.pointerPressed(x, y);
// Remember the initial position of the pen
pX = x;
pY = y;
System.out.println("Current X="+pX);
System.out.println("Current Y="+pY);
// A tap after a hide restarts the screen through showNotify, which reloads images and starts a new
// loop.
if( hidden == true )
		{
			hidden = false;
			
			this.showNotify();
		}
                 // A tap after a timeout resets fuel, speed and levelTime and restarts the loop
                 // and countdown through restartGame.
                 if(timedOut == true)
    {
     timedOut = false;
   this.stopped = true;
    this.countdownTimer.cancel();
                        racing.playSound(1);
                        racing.playSound(2);
     this.levelTime=60;
    this.fuel = 310;
        this.speed = 7;
  this.restartGame();
    }


                       if(pX>=210 && pX <= 240 && pY >=0 && pY <=20 )
                     {
                     System.out.println(pX+","+pY);
            this.stopped = true;
      this.countdownTimer.cancel();
      racing.stopSound(1);
      racing.stopSound(2);
      racing.stopSound(3);
      this.racing.resetScreens( );
        this.racing.showMenu(); 
}

                        
                if( pX <=140 && pY <=400 && pY >=350 && pX >=106 )
                {
                accelerate = true;

                }
               
    if(pX<=60 && pY<=400 && pY>=350 && pX>=0 )
                    {
                    moveLeft = true;
                    }
                    

               if(pX<=240 && pY<=400 && pY>=350 && pX>=202 )
                    {
                    moveRight = true;
                    }

                
   // Once the level is complete, any tap leaves to the level 2 intro.
   if(levelComplete == true )
    {
   this.stopped = true;
   this.countdownTimer.cancel();
   racing.stopSound(1);
   racing.stopSound(2);
   racing.stopSound(3);
     this.racing.resetScreens( );
   this.racing.showLevelInfoBlockers();
    }
   

}

/**
     * When the user releases the pen
     */
    protected void pointerReleased(int x, int y) {

        super.pointerReleased(x, y);

        // Remember the final position of the pen
        rX = x;
        rY = y;

        // Accelerate clears only when the release point falls in x 100-160, y 330-400, a box
        // larger than the press region. Steering clears based on the press point, so releasing
        // anywhere ends a turn begun on an arrow.
        if(rX<=160 && rY<=400 && rY>=330 && rX >=100 )
                {      
                     accelerate = false;
                 }
        if(pX<=60 && pY<=400 && pY>=350 && pX>=0 )
        {
         moveLeft = false;
        }

        if(pX<=240 && pY<=400 && pY>=350 && pX >=202 )
        {
         moveRight = false;
        }
      
       

}
        /**
         * With backstop true, a sprite fully past an edge jumps just beyond the opposite edge: a
         * 71 px tall sprite at y -72 moves to y = getHeight(), then drifts back in. With false,
         * the sprite is clamped so it stays wholly on the canvas.
         */
        private void wrapSprite( Sprite sprite, boolean backstop )
        {
    	// Compare the sprite bounds to the canvas bounds in order to determine whether there's need for wrapping
    	if( backstop == true )
    	{
    		if(sprite.getX() < -sprite.getWidth() )
    		{
    			sprite.setPosition( this.getWidth(), sprite.getY() );
    		} 
    		else
    		{
    			if( sprite.getX() > this.getWidth () )
    			{
    				sprite.setPosition( -sprite.getWidth(), sprite.getY() );
    			}
    		}    		
    		
    		if( sprite.getY() < -sprite.getHeight() )
    		{
    			sprite.setPosition( sprite.getX(), this.getHeight () );
    		} 
    		else
    		{
    			if( sprite.getY() > this.getHeight () )
    			{
    				sprite.setPosition( sprite.getX(), -sprite.getHeight() );
    			}
    		}
    	}
    	else
    	{
    		if(sprite.getX() < 0 )
    		{
    			sprite.setPosition( 0, sprite.getY());
    		} 
    		else
    		{
    			if( sprite.getX() > ( this.getWidth() - sprite.getWidth()) )
    			{
    				sprite.setPosition( this.getWidth() - sprite.getWidth(), sprite.getY() );
    			}
    		}    		
    		
    		if( sprite.getY() < 0 )
    		{
    			sprite.setPosition( sprite.getX(), 0 );
    		} 
    		else
    		{
    			if( sprite.getY() > ( this.getHeight () - sprite.getHeight()) )
    			{
    				sprite.setPosition( sprite.getX(), this.getHeight () - sprite.getHeight());
                               }
    		}
    	}
    }  


 /**
  * Clears stopped and starts a new game thread and countdown without reloading images.
  */
 void restartGame()
    {
    	this.stopped = false;
    	   // Start the thread for the game loop
            gameThread = new Thread(this);
            gameThread.start();
    	this.startCountdown( true );
        
    } 
 /**
  * These static accessors expose private state to other classes in the package.
  */
 static boolean isHidden(RaceCanvas game){
 
 return game.hidden ;
 
 }

static void setTimedOut(RaceCanvas game ,boolean b){
game.timedOut =b;
}
static Timer getCountdownTimer(RaceCanvas game){
return game.countdownTimer;
}


static void setStopped(RaceCanvas game , boolean b){
game.stopped = b;
}
static Car_Racing getRacing(RaceCanvas game){
return game.racing;
}


	Thread gameThread;

}
