/*
 * Shows a "track unlocked" overlay that pays out coins when the player claims. load() parses the
 * layout, registers fonts and images and routes the claim button's event to claimUnlockTrack().
 * reset(levelId) needs load() to have run first: it sends the race time to the leaderboard,
 * refills three placeholder containers with a claim button, a mini map and a spinning ring, and
 * restarts the zoom timer. paint() dims the screen and scales the container in over 350 ms.
 * claimUnlockTrack() splits priceClaim across eight flying coins, and pointer input goes straight
 * to the container.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.android.volley.VolleyError;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.f1racing.car.CarHero;
import com.garlevel.fog.FogManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveEngine;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.road.MapMini;
import com.garlevel.horizondrive.utilrace.UtilRoad;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.TextControl;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONObject;

public class MenuUnlockTrack{
   
  
   /**
    * Single shared instance, created lazily by getInstance() with no locking.
    */
   private static MenuUnlockTrack menuCitySelection;
   ScrollableContainer containerMenuUnlockTrack;

   /**
    * Milliseconds of zoom-in elapsed so far; paint() caps it at 350 and reset() sets it back to 0.
    */
   private long              counterWaitTimeZoom;
   /**
    * Time of the previous zoom tick; reset() sets it so the first frame does not count time that
    * passed before the overlay was shown.
    */
   public long               lastTime;
   private MenuUnlockTrack() {

   }

   public static MenuUnlockTrack getInstance() {
      if (menuCitySelection == null) {
         menuCitySelection = new MenuUnlockTrack();
      }
      return menuCitySelection;

   }

   /**
    * Registers the Arial font in slot 0 and the two coin images in slots 0 and 1 before parsing
    * the layout file.
    */
   public void load() {
      Constant.IMG_COIN_PACK_2.loadImage();
      ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
      ResourceManager.getInstance().setImageResource(0, Constant.IMG_COIN.getImage());
      ResourceManager.getInstance().setImageResource(1, Constant.IMG_COIN_PACK_2.getImage());
  
      try {

         // Passes 480x320 as the layout's base size together with the real screen size and the
         // touch flag.
         containerMenuUnlockTrack = Util.loadContainer(GTantra.getFileByteData("/menu_unlock_track.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH,
                   Constant.HEIGHT, Constant.ISTOUCH);
         setfont();
         containerMenuUnlockTrack.setEventManager(new EventManager() {
            
            @Override
            public void event(Event event) {
               // Only event id 4 from control 14, the placeholder that holds the claim button,
               // starts a claim; every other event is ignored.
               if (event.getEventId() == 4  && event.getSource().getId()==14) {
                  claimUnlockTrack();
               }
            }
         });

      } catch (Exception e) {
         // A failure is only printed, which leaves the container null, so later calls such as
         // reset() or paint() would throw.
         e.printStackTrace();
      }

   }

   /**
    * Coins start from the centre of control 13 and fly to the coin strip position reported by
    * HorizonDriveCanvas.
    */
   public void claimUnlockTrack()
   {
      int price=priceClaim;
      SoundManager.getInstance().playSound(15);
      Control control =Util.findControl(containerMenuUnlockTrack, 13);
      int xCoin=Util.getActualX(control)+(control.getWidth() >> 1);
      int yCoin=Util.getActualY(control)+ (control.getHeight() >> 1);
      int df=Constant.portSingleValueOnHeight(-30);
      int numCoin=8;
      // Integer split: with the price of 100, each coin is worth 100/8 = 12, so the first seven
      // give 84 and the last one gives 100 - 84 = 16.
      int numVal=price/8;
       for(int i=0;i< numCoin; i++)
       {
          // the last coin carries the remainder so the total equals the price
          if(i==(numCoin-1))
          {
             numVal=price-(numVal*(numCoin-1));
          }
          
          // The vertical start is jittered between minus a quarter of the coin-pack image height
          // and plus a quarter of the control height.
          FogManager.getInstance().addCoinColleted(df+xCoin, 
                com.garlevel.util.Util.getRandomNumber(-(Constant.IMG_COIN_PACK_2.getHeight()>>2), (control.getHeight() >> 2)) + yCoin,
                HorizonDriveCanvas.getXCoinStrip(),
                HorizonDriveCanvas.getYCoinStrip(), numVal);
          
          // Horizontal offsets run -30, -20, … up to +40 in height-scaled units, so the coins
          // spread out in a row.
          df+=Constant.portSingleValueOnHeight(10);
       }
     
      // Clears the flag on MenuWinReplay that marks this overlay as active.
      MenuWinReplay.getInstance().isMenuUnlockTrack=false;
      SoundManager.getInstance().playSound(24);
   }
   
   
   public void reset(int levelId) {
      
      // The leaderboard id comes from Constant.CURRENT_LEVEL_ID, not from levelId, and the
      // submitted score is CarHero.TIME.
      ServerConstant.USER_PROFILE.setLeaderboard_id(ServerConstant.LeaderBoard_ID[Constant.CURRENT_LEVEL_ID]);
      ServerConstant.USER_PROFILE.setScore(CarHero.TIME);
      
      // The first callback only logs and the second does nothing, so the response has no effect on
      // this screen.
      RestHelper.getInst().updateAndGetLeaderboard(new NordeLioResponce() {

         @Override
         public void handleResponce(JSONObject jsonObject, VolleyError volleyError) {
            try {
               System.out.println("VOLLEY : update_GET_LB at MenuUnlockTrack reset=-==== ");
            } catch (Exception e) {
               System.out.println("playblazer: exception in getLeboard: " + e.getMessage());
               e.printStackTrace();
            }
         }
      }, new NordeLioResponce() {

         @Override
         public void handleResponce(JSONObject jsonObject, VolleyError volleyError) {

         }
      });
      
   
      // Each placeholder is emptied before a control is added, so calling reset() again does not
      // stack controls. init() runs after addChildren() because ButtonClaim.init() sizes its
      // parent.
      ButtonClaim claim=new ButtonClaim();
      ScrollableContainer bazar = (ScrollableContainer) Util.findControl(containerMenuUnlockTrack, 14);
      bazar.removeAll();
      bazar.addChildren(claim);
      claim.init();
      
      Map map=new Map(levelId);
      bazar = (ScrollableContainer) Util.findControl(containerMenuUnlockTrack, 4);
      bazar.removeAll();
      bazar.addChildren(map);
      // Turns on the red "New" badge drawn over the mini map.
      map.isNew=true;
      
      RingEffect ringEffect=new RingEffect();
      bazar = (ScrollableContainer) Util.findControl(containerMenuUnlockTrack, 15);
      bazar.removeAll();
      bazar.addChildren(ringEffect);
      ringEffect.init();
      
      TextControl coin=(TextControl)Util.findControl(containerMenuUnlockTrack, 8);
      // The label shows the same priceClaim that claimUnlockTrack() pays out.
      coin.setText(""+priceClaim);;
      
      
      // Realigns the layout after the children change so the new preferred sizes take effect.
      Util.reallignContainer(containerMenuUnlockTrack);
      SoundManager.getInstance().playSound(24);
      // Restarting the counter and timestamp replays the zoom-in every time the overlay is reset.
      counterWaitTimeZoom=0;
      lastTime=System.currentTimeMillis();
      SoundManager.getInstance().playSound(17);
   }
   
   /**
    * Sets a three-stop gradient on the background control and colour palettes on the title, price
    * and claim labels. The title text is fixed.
    */
   public void setfont() {
      Control bacground=Util.findControl(containerMenuUnlockTrack, 1);
      bacground.setBgColor(0xff000000);
      bacground.setColorGradiantBgUse(true);
      bacground.setColorGradiant(new int[] {0xff693687,0xff3A72AB,0xff693687});
      TextControl coin=(TextControl)Util.findControl(containerMenuUnlockTrack, 5);
      coin.setPallate(9);
      coin.setText("Track unlocked");
      coin=(TextControl)Util.findControl(containerMenuUnlockTrack, 8);
      coin.setPallate(13);
      TextControl claim=(TextControl)Util.findControl(containerMenuUnlockTrack, 12);
      claim.setPallate(22);
   }

   /**
    * Fixed reward of 100 coins, used both for the label and for the payout.
    */
   int priceClaim = 100;
   public void unload() {
      containerMenuUnlockTrack.cleanup();
      // Clears every resource slot in the shared ResourceManager, not only the ones load() set.
      ResourceManager.getInstance().clear();
   }

   public void paint(Canvas g, Paint paint) {
      // Semi-transparent black fill dims whatever is drawn beneath the overlay.
      paint.setColor(0xaa000000);
      GraphicsUtil.fillRect(0, 0,  Constant.WIDTH, Constant.HEIGHT, g, paint);
     
      // zoom-in effect during the first 350 ms
      boolean isZooming = counterWaitTimeZoom < 350;
      if (isZooming) {
         counterWaitTimeZoom += System.currentTimeMillis() - lastTime;
         lastTime = System.currentTimeMillis();
         if (counterWaitTimeZoom >= 350) {
            counterWaitTimeZoom = 350;
         }

         // The elapsed time becomes a 0–1 fraction that goes through easeIn. For example, 175 ms
         // gives 0.5 as the input, and the scale is centred on the screen.
         float value = UtilRoad.easeIn(0, 1, ((float) counterWaitTimeZoom / (float) 350));
         g.save();
         g.scale(value, value, Constant.WIDTH >> 1, Constant.HEIGHT >> 1);

      }
      containerMenuUnlockTrack.paintUI(g, paint);
      

      // The flag was captured before the counter could reach 350 in this frame, so the save() and
      // restore() calls always match.
      if (isZooming) {
         g.restore();
      }
   }
   
   public void pointerPressed(int x, int y) {
      containerMenuUnlockTrack.pointerPressed(x, y);
   }
   
   public void pointerReleased(int x, int y) {
      containerMenuUnlockTrack.pointerReleased(x, y);
   }
   
   public void pointerDragged(int x, int y) {
      containerMenuUnlockTrack.pointerDragged(x, y);
   }
   
   /**
    * Draws the level's mini map, an optional "New" badge and a confetti animation until it ends.
    */
   public class Map extends CustomControl {
      MapMini mapMin;
      ENAnimation enAnimRedNewbox;
      APRectShape rectNewBox;
      boolean isNew = false;
      String strNew = "New";
      int w, h;
      ENAnimation animConfity;
      Bitmap img;
      public Map(int levelId, Bitmap imag) {
         img = imag;
         mapMin = new MapMini(levelId);
         enAnimRedNewbox = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(12).clone();
         enAnimRedNewbox.reset();
         rectNewBox = enAnimRedNewbox.getRectCollision(1, 0, 0);
         setBorderThickness(0);
         
         animConfity = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(17).clone();
         animConfity.reset();
      }
      
      public Map(int levelId) {
         mapMin = new MapMini(levelId);
         enAnimRedNewbox = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(12).clone();
         enAnimRedNewbox.reset();
         rectNewBox = enAnimRedNewbox.getRectCollision(1, 0, 0);
         setBorderThickness(0);
         // The preferred size comes from the MapMini's own width and height.
         w = (int) mapMin.getWidthHeight()[0];
         h = (int) mapMin.getWidthHeight()[1];
         
         animConfity = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(17).clone();
         animConfity.reset();
      }
      
      @Override
      public void init() {

      }
      
      @Override
      public void paint(Canvas g, Paint paint) {
         mapMin.paint(g, paint, 0);
         
         if (isNew) {
            // Shifts the badge up and left by half the difference between the parent's size and
            // the map's size. A parent 300 wide and a map 200 wide give x = -50.
            int x= (-(getParent().getWidth()-w))/ 2;
            int y = ((-(getParent().getHeight()-h))  / 2);
            enAnimRedNewbox.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), 0, paint, true);
            Constant.GFONT_ARIAL.setColor(9);
            // Centres the label inside collision rectangle 1 of the badge animation.
            Constant.GFONT_ARIAL.drawString(g, strNew, x+ (int) rectNewBox.getX() + (int) (rectNewBox.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strNew)) / 2,
                     y+ (int) rectNewBox.getY() + (int) (rectNewBox.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strNew)) / 2, 0, paint);
         }
         
        
         // Confetti is drawn only while its animation reports that it is not over.
         if (!animConfity.isAnimOver())
         {
            animConfity.render(g, 0, 0, HorizonDriveEngine.getENAnimGroupSpark(), paint, false);
            
         }
      }
      
      @Override
      public void setZoomOnSelection(boolean isZoomOnSelection) {
         
      }
      
      @Override
      public int getPreferredWidth() {
         
         return w;
      }
      
      @Override
      public int getPreferredHeight() {
         
         return h;
      }
      
      @Override
      public int getClassCode() {
         
         return 0;
      }
   }

   /**
    * Claim button drawn from menu animation 6 with a centred "CLAIM" label.
    */
   public class ButtonClaim extends CustomControl {
      
      ENAnimation animButtonClaim;
      String strClaim = "CLAIM";

      APRectShape rect;
      public ButtonClaim() {
         animButtonClaim = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(6).clone();
         animButtonClaim.reset();
         setBorderThickness(-1);
      }
      
      /**
       * Must run after the button is added to a parent: it resizes the parent to collision
       * rectangle 0 and sets its size settings to 0. rect stays null until init() runs, so paint()
       * and the preferred size need init() first.
       */
      @Override
      public void init() {
         rect = animButtonClaim.getRectCollision(0, 0, 0);
         getParent().setWidth((int) rect.getWidth());
         getParent().setHeight((int) rect.getHeight());
         getParent().setBorderThickness(-1);;
         
         getParent().setSizeSettingX(0);
         getParent().setSizeSettingY(0);
      }
      
      @Override
      public void paint(Canvas g, Paint paint) {
        
         // Uses scene 1 while the parent is selected and scene 0 otherwise, which gives the button
         // a pressed look.
         if (getParent().isSelected()) {
            animButtonClaim.renderScane(g, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
         } else {
            animButtonClaim.renderScane(g, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), paint, false, 100);
         }
         Constant.GFONT_ARIAL.setColor(16);
         Constant.GFONT_ARIAL.drawString(g, strClaim, (int) (rect.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strClaim)) / 2,
                  (int) (rect.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strClaim)) / 2, 0, paint);

      }
      
      @Override
      public void setZoomOnSelection(boolean isZoomOnSelection) {
         
      }
      
      @Override
      public int getPreferredWidth() {
         
         return (int) (rect.getWidth());
      }
      
      @Override
      public int getPreferredHeight() {
         
         return (int) (rect.getHeight());
      }
      
      @Override
      public int getClassCode() {
         return 0;
      }

    
   }

   /**
    * Ring animation from the spark group that spins on every paint, with a nominal size of 1x1.
    */
   public class RingEffect extends CustomControl {
      ENAnimation animRingEffect;

      public RingEffect() {
         animRingEffect = HorizonDriveEngine.getENAnimGroupSpark().getAnimation(27).clone();
         animRingEffect.reset();

         setBorderThickness(-1);
      }
      
      @Override
      public void init() {
         getParent().setBorderThickness(-1);;
      }
      int theta=0;
      @Override
      public void paint(Canvas g, Paint paint) {
         g.save();
         // Adds 8 degrees per frame: 0, 8, … 352, 360, then back to 0 once theta exceeds 359.
         theta = theta > 359 ? 0 : theta + 8;
         // Rotates about the control's local origin, so the ring spins around the point where it
         // is drawn.
         g.rotate(theta,0,0);
         animRingEffect.render(g, 0, 0, HorizonDriveEngine.getENAnimGroupSpark(), paint, false);
         g.restore();
      }
      
      @Override
      public void setZoomOnSelection(boolean isZoomOnSelection) {
         
      }
      
      @Override
      public int getPreferredWidth() {
         return 1;
      }
      
      @Override
      public int getPreferredHeight() {
         return 1;
      }
      
      @Override
      public int getClassCode() {
         return 0;
      }
      
     
   }
}
