/*
 * Runs the in-game coin shop screen as a lazily created singleton. load builds the scrollable UI
 * from the menu_shop.menuex layout, fills numbered ResourceManager slots, adds custom controls
 * into containers found by id, and installs an event handler that turns taps into purchases, the
 * offer wall or a return to the previous screen. reset must run on each entry to record the state
 * that backPressed later restores. paint, which needs load to have run, draws a gradient, a dim
 * overlay, a slowly rotating background animation, the UI, and then the coin strip and trigger
 * ads. Pointer input goes to the container, and unload releases what load took.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garlevel.adssdk.apponadaptor.TriggerAdsScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.f1racing.Constant;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.SoundManager;
import com.garlevel.horizondrive.HorizonDriveCanvas;
import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;

public class MenuShop {
	ScrollableContainer containerMenuShop;
	
	int priceClaim = 100;
	/**
	 * Pivot for the rotating background, set in load to the horizontal centre and a quarter of the
	 * screen height.
	 */
	int x;
	int y;
	
	/**
	 * Degrees added per paint call, so one full turn takes 3600 frames.
	 */
	float speedRoatation = 0.1f;
	float rotation = 0;
	/**
	 * Shared by every instance and loaded once by getENAnimGroupShopStrip.
	 */
	private static ENAnimationGroup enAnimGroupShopStrip;
	ENAnimation enAnimBg = null;
	
	private static MenuShop menuShop;
	/**
	 * Game state that backPressed returns to; reset sets it.
	 */
	byte gameStatePrevious;

	private MenuShop() {
	}
	
	/**
	 * Creates the single instance on the first call and returns that same one after that.
	 */
	public static MenuShop getInstance() {
		if (menuShop == null)
			menuShop = new MenuShop();
		return menuShop;
	}

	public boolean load() {
		// Uses the first animation of the canvas's menu background group as the rotating backdrop.
		enAnimBg = HorizonDriveCanvas.getENAnimGroupMenuBg().getAnimation(0);
		// A shift by 1 halves and a shift by 2 quarters, e.g. 800x480 gives a pivot of (400, 120).
		x = Constant.WIDTH >> 1;
		y = Constant.HEIGHT >> 2;
		// paint draws its background with paintGrdient, so the shader has to be set before the
		// first paint.
		fillPaintGradientValues();
		Constant.IMG_COIN_PACK_2.loadImage();
		Constant.IMG_COIN_PACK_3.loadImage();
		Constant.IMG_COIN_PACK_5.loadImage();
		Constant.IMG_TAPJOY.loadImage();
		Constant.IMG_CROSS.loadImage();
		
		// Font slot 0 and image slots 0, 1, 3, 4 and 5 are filled here; this code leaves slot 2
		// empty.
		ResourceManager.getInstance().setFontResource(0, Constant.GFONT_ARIAL);
		ResourceManager.getInstance().setImageResource(0, Constant.IMG_COIN_PACK_2.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.IMG_COIN_PACK_3.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.IMG_COIN_PACK_5.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.IMG_CROSS.getImage());
		
		ResourceManager.getInstance().setImageResource(5, Constant.IMG_TAPJOY.getImage());
		
		try {
			// Passes 480x320 together with the real screen size and the touch flag.
			containerMenuShop = Util.loadContainer(GTantra.getFileByteData("/menu_shop.menuex", HorizonDriveMidlet.getInstance()), 480, 320, Constant.WIDTH, Constant.HEIGHT, Constant.ISTOUCH);
			// setfont looks up controls by id, so it can only run once the container exists.
			setfont();
			containerMenuShop.setEventManager(new EventManager() {

				public void event(Event event) {
					// Only events with id 4 are handled here; every other event id is ignored.
					if (event.getEventId() == 4) {
						int id = event.getSource().getId();
						switch (id) {
						// Ids 12, 19 and 26 are the button holders 7*i+12 that setfont fills for
						// rows 0 to 2, and 33 is the same slot for the free row. Id 42 holds the
						// remove-ads button and starts purchase 0.
						case 4:
							backPressed();
							break;
							
						case 12:
							SoundManager.getInstance().playSound(15);
							HorizonDriveMidlet.getInstance().doPurchase(1);
							break;
							
						case 19:
							SoundManager.getInstance().playSound(15);
							HorizonDriveMidlet.getInstance().doPurchase(2);

							break;

						case 26:
							SoundManager.getInstance().playSound(15);
							HorizonDriveMidlet.getInstance().doPurchase(3);

							break;
						case 33:
							SoundManager.getInstance().playSound(15);
							GameActivity.getInstance().showoFierWall();
							break;
							
						case 42:
							SoundManager.getInstance().playSound(15);
							HorizonDriveMidlet.getInstance().doPurchase(0);

							break;				


						default:
							break;
						}

					}
				}

			});
		} catch (Exception e) {
			// The error is only printed and load still returns true, so a failed load is not
			// reported to the caller.
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Plays the click sound and goes back to the state that reset recorded.
	 */
	public void backPressed() {
		SoundManager.getInstance().playSound(15);
		HorizonDriveCanvas.getInstance().setGameState(gameStatePrevious);
	}

	/**
	 * Stores the state to return to, redoes the container layout, then plays sound 24.
	 */
	public void reset(byte gameStatePrevious) {
		this.gameStatePrevious = gameStatePrevious;
		Util.reallignContainer(containerMenuShop);
		SoundManager.getInstance().playSound(24);
	}
	
	/**
	 * Styles the layout by control id, where each of the four offer rows uses a block of seven
	 * ids: the background at 7*i+7 and the button holder at 7*i+12. For example, row 1 uses 14 and
	 * 19. Row 3 is the free-coin offer.
	 */
	public void setfont(){
		Control containerText = Util.findControl(containerMenuShop, 1);
		containerText.setBgColor(0xFF000000);
		containerText.setColorGradiantBgUse(true);
		containerText.setColorGradiant(new int[]{0xFF0066CC, 0xFF003366});
		
		for(int i = 0; i < 4; i++ ){
			// The Button built for the free row is never added to any container, so only rows 0 to
			// 2 get a price button.
			boolean isFreeCoin = (i == 3);
			Button button = new Button(isFreeCoin, getPriceDoler(i));
			if(!isFreeCoin){
				ScrollableContainer coin = (ScrollableContainer) Util.findControl(containerMenuShop, 7 * i + 12);
				coin.addChildren(button);
				button.init();
			}
			

			// Rows 0 to 3 give background ids 7, 14, 21 and 28, each with a three-stop purple
			// gradient.
			Control containerBg = Util.findControl(containerMenuShop, 7 * i + 7);
			containerBg.setBgColor(0xFF000000);
			containerBg.setColorGradiantBgUse(true);
			containerBg.setColorGradiant(new int[]{0xFF3B0E7D, 0xFF5612BC, 0xFF3E0E85});
			// Row 0 uses text ids 8 and 11. The other rows use 18+(i-1)*7 and 16+(i-1)*7, e.g. row
			// 2 gives 25 and 23. The free row takes palette 26 in place of 13.
			if(i==0){
				((TextControl) Util.findControl(containerMenuShop, 8)).setPallate(30);
				((TextControl) Util.findControl(containerMenuShop, 11)).setPallate(13);
			}else{
				((TextControl) Util.findControl(containerMenuShop, 18 + (i - 1) * 7)).setPallate(30);
				((TextControl) Util.findControl(containerMenuShop, 16 + (i - 1) * 7)).setPallate(isFreeCoin ? 26 :13);
			}
		}
		
		((TextControl) Util.findControl(containerMenuShop, 3)).setPallate(12);
		
		// Adds the shop strip decoration to container 41, and init must follow addChildren because
		// it reads getParent.
		BGStyle bgStyle = new BGStyle();
		ScrollableContainer bgStyleContainer = (ScrollableContainer) Util.findControl(containerMenuShop, 41);
		bgStyleContainer.addChildren(bgStyle);
		bgStyle.init();
		
		removeAds();
		// Hides container 46 and keeps it out of its parent's wrap-size calculation.
		Container containerCross = (Container) Util.findControl(containerMenuShop, 46);
		containerCross.setVisible(false);
		containerCross.setSkipParentWrapSizeCalc(true);
		
		// Runs the layout again so that the sizes set by the added children take effect.
		Util.reallignContainer(containerMenuShop);
	}
	
	public void removeAds() {
		// Users without the premium flag get the remove-ads button in container 42, while premium
		// users have that container hidden.
		if (!GameActivity.premiumVesion) {
			ButtonRemoveAds removeAdsButton = new ButtonRemoveAds();
			((ScrollableContainer) Util.findControl(containerMenuShop, 42))
					.addChildren(removeAdsButton);
			removeAdsButton.init();
		} else {
			Control control = Util.findControl(containerMenuShop, 42);
			control.setVisible(false);
		}
	}
	
	/**
	 * Maps row index to SKU number (0 to 1, 1 to 2, 2 to 3, anything else to 0) and reads that
	 * SKU's price from the store price map. If the map has no entry, a fixed price string is used
	 * instead.
	 */
	private String getPriceDoler(int index) {
		switch (index) {
		case 0: {
			String price = (String) HorizonDriveMidlet.getInstance().getSkuPrices().get(HorizonDriveMidlet.getInstance().getSKUName(1));
			price = price != null ? price : "$0.99";
			return price;
		}
		case 1: {
			String price = (String) HorizonDriveMidlet.getInstance().getSkuPrices().get(HorizonDriveMidlet.getInstance().getSKUName(2));
			price = price != null ? price : "$1.99";
			return price;
		}
		case 2: {
			String price = (String) HorizonDriveMidlet.getInstance().getSkuPrices().get(HorizonDriveMidlet.getInstance().getSKUName(3));
			price = price != null ? price : "$4.99";
			return price;
		}
		
		default: {
			String price = (String) HorizonDriveMidlet.getInstance().getSkuPrices().get(HorizonDriveMidlet.getInstance().getSKUName(0));
			price = price != null ? price : "$0.99";
			return price;
		}
		}

	}

	/**
	 * Frees the container, clears every ResourceManager slot and releases the images that load
	 * brought in.
	 */
	public void unload(){
		containerMenuShop.cleanup();
		ResourceManager.getInstance().clear();
		Constant.IMG_COIN_PACK_2.clear();
		Constant.IMG_COIN_PACK_3.clear();
		Constant.IMG_COIN_PACK_5.clear();
		Constant.IMG_TAPJOY.clear();
		Constant.IMG_CROSS.clear();
		
	}
	public void paint(Canvas g, Paint pt) {
		fillGradientRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g);
		// Alpha 0xAA (170 of 255) dims the gradient under the animated background.
		pt.setColor(0xAA000000);
		
		GraphicsUtil.fillRect(0, 0, Constant.WIDTH, Constant.HEIGHT, g, pt);
		
		// save and restore keep the rotation on the background animation only, so the UI drawn
		// next is upright.
		g.save();
		g.rotate(rotation, x, y);
		enAnimBg.render(g, x, y, HorizonDriveCanvas.getENAnimGroupMenuBg(), pt, true);
		g.restore();
		
		containerMenuShop.paintUI(g, pt);
		
		rotation += speedRoatation;
		// Wraps back to 0 once a full turn is reached.
		if (rotation >= 360) {
			rotation = 0;
		}
		
		// Drawn after the container so the coin strip and trigger ads sit above the UI.
		HorizonDriveCanvas.paintCoinStrip(g, pt);
		TriggerAdsScreen.getInstance().paintTriggerAds(g, pt);
		
	}
	
	/**
	 * Holds the shader that fillPaintGradientValues sets; until load runs it has no shader.
	 */
	Paint paintGrdient = new Paint();
	public void fillGradientRect(float x,float y,float w,float h,Canvas c){
		c.save();
		c.drawRect(x, y, x+w, y+h, paintGrdient);
		c.restore();
	}
	
	private void fillPaintGradientValues(){
		// Builds a vertical gradient from y 0 to the screen height. A null positions array spreads
		// the colours evenly, and MIRROR handles any area past that range.
		paintGrdient.setShader(new LinearGradient(0, 0, 0, Constant.HEIGHT, Constant.COLORS_BG_MENU_CITY_SELECTION, null, Shader.TileMode.MIRROR));
		paintGrdient.setStyle(Paint.Style.FILL);
	}
	
	public void pointerPressed(int x, int y){
		// Sends the touch to the container first, then checks it against the trigger ads.
		containerMenuShop.pointerPressed(x, y);
		TriggerAdsScreen.getInstance().collisionOnTriggerAds(x, y);

	}

	public void pointerReleased(int x, int y){
		containerMenuShop.pointerReleased(x, y);
		
	}
	
	public void pointerDragged(int x, int y){
		containerMenuShop.pointerDragged(x, y);
		
	}
	/**
	 * Loads the strip group once and scales it to the device's image width relative to 1024. For
	 * example, a width of 1280 gives scaleTemp 125, so port receives (int)(225-100)=125 and then
	 * 25. On an exception the result may be null.
	 */
	public static ENAnimationGroup getENAnimGroupShopStrip() {
		try {
			if (enAnimGroupShopStrip == null) {
				float scaleTemp =  Resources.ACTUL_IMAGE_WIDTH_RESOLUTION * 100 / 1024.0f;
				enAnimGroupShopStrip = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/shop_strips.clips", HorizonDriveMidlet.getInstance()));
				int scaleFactorTemp = 100;
				int scaleFactorHeight = (int) ((scaleTemp * 1.8) - scaleFactorTemp);
				enAnimGroupShopStrip.port(scaleFactorHeight, (int) (scaleTemp - scaleFactorTemp));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return enAnimGroupShopStrip;
	}
	
	
	/**
	 * A price button drawn from a cloned effect animation, which centres the price text, or "FREE"
	 * for the blue variant, over it.
	 */
	public class Button extends CustomControl {
		ENAnimation animButtonClaim;
		String strButton = "";
		APRectShape rect;

		public Button(boolean isBlue, String strButton) { // 0 claim yellow ,1
															// blue button used
															// as parameter
			this.strButton = strButton;
			if (isBlue) {
				// Clones the animation so that each button keeps its own playback state.
				animButtonClaim = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(25).clone();
				this.strButton = "FREE";
			} else {
				animButtonClaim = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(13).clone();
			}
			animButtonClaim.reset();
			setBorderThickness(-1);
		}

		public void paint(Canvas g, Paint pt) {
			// Passes 1 when the parent holder is selected and 0 otherwise as the fourth argument
			// of renderScane.
			if(getParent().isSelected()){
				animButtonClaim.renderScane(g, 0, 0, 1, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), pt, false, 100);
				
			}else{
				animButtonClaim.renderScane(g, 0, 0, 0, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), pt, false, 100);
				
			}
			Constant.GFONT_ARIAL.setColor(5);
			// Centres the text in the collision rect, e.g. a rect 200 wide with text 60 wide
			// starts at x 70.
			Constant.GFONT_ARIAL.drawString(g, strButton, (int) (rect.getWidth() - Constant.GFONT_ARIAL.getStringWidth(strButton)) / 2,(int) (rect.getHeight() - Constant.GFONT_ARIAL.getStringHeight(strButton)) / 2, 0, pt);
		}

		/**
		 * rect is only set in init, so size queries must come after init.
		 */
		public int getPreferredHeight() {
			return (int) rect.getHeight();
		}

		public int getPreferredWidth() {
			return (int) rect.getWidth();
		}

		/**
		 * Takes the size from the first collision rect and gives it to the parent holder. The
		 * control must already be added, because getParent is used here.
		 */
		public void init() {
			rect = animButtonClaim.getRectCollision(0, 0, 0);
			getParent().setWidth((int) rect.getWidth());
			getParent().setHeight((int) rect.getHeight());
			getParent().setBorderThickness(-1);
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);

		}

		/**
		 * Applies the same border and size settings one level higher, to the holder's parent.
		 */
		public void wrapAgain() {
			getParent().getParent().setBorderThickness(-1);
			getParent().getParent().setSizeSettingX(0);
			getParent().getParent().setSizeSettingY(0);
		}

		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}

		public int getClassCode() {
			return 0;
		}
	}

	/**
	 * The remove-ads button, whose layout comes from shapes 497, 496 and 502 in the effect group:
	 * the main area, the text anchor and the icon box.
	 */
	public class ButtonRemoveAds extends CustomControl {
		ENAnimation animButtonRemoveAds;
		APRectShape rectMain, rectText, rectImg;

		public ButtonRemoveAds() {
			// Loads its own icon image, which unload does not list.
			Constant.IMG_REMOVE_ADS.loadImage();
			animButtonRemoveAds = HorizonDriveCanvas.getENAnimGroupMenuBgEffect().getAnimation(23).clone();
			animButtonRemoveAds.reset();
			
			rectMain = (APRectShape)HorizonDriveCanvas.getENAnimGroupMenuBgEffect().findShapeById(497);
			rectText = (APRectShape)HorizonDriveCanvas.getENAnimGroupMenuBgEffect().findShapeById(496);
			rectImg = (APRectShape)HorizonDriveCanvas.getENAnimGroupMenuBgEffect().findShapeById(502);
			setBorderThickness(-1);
		}

		public void paint(Canvas g, Paint pt) {
			int offsetY = 0;
			if (getParent().isSelected()) {
				// Moves the whole button down by a value scaled to the screen height while it is
				// pressed.
				offsetY = Constant.portSingleValueOnHeight(5);
			} else{
				offsetY = 0;
			}
			
			animButtonRemoveAds.render(g, 0, offsetY, HorizonDriveCanvas.getENAnimGroupMenuBgEffect(), pt, true);
			Constant.GFONT_ARIAL.setColor(25);
			Constant.GFONT_ARIAL.drawString(g, "Remove Ads", rectText.getX(), rectText.getY() + offsetY, 0, pt);
			
			// Centres the icon in rectImg, applying the same pressed offset as the text.
			g.drawBitmap(Constant.IMG_REMOVE_ADS.getImage(), 
					rectImg.getX() + (int)(rectImg.getWidth() - Constant.IMG_REMOVE_ADS.getWidth()) / 2, 
					rectImg.getY() + (int)(rectImg.getHeight() - Constant.IMG_REMOVE_ADS.getHeight())/ 2 + offsetY, pt);
		}

		public int getPreferredHeight() {
			return (int) rectMain.getHeight();
		}

		public int getPreferredWidth() {
			return (int) rectMain.getWidth();
		}

		/**
		 * Sizes the parent holder to the main shape, and it must be called after the button has
		 * been added.
		 */
		public void init() {
			getParent().setWidth((int) rectMain.getWidth());
			getParent().setHeight((int) rectMain.getHeight());
			getParent().setBorderThickness(-1);
			getParent().setSizeSettingX(0);
			getParent().setSizeSettingY(0);

		}

		public void wrapAgain() {
			getParent().getParent().setBorderThickness(-1);
			getParent().getParent().setSizeSettingX(0);
			getParent().getParent().setSizeSettingY(0);
		}

		public void setZoomOnSelection(boolean isZoomOnSelection) {

		}
		public int getClassCode(){
			return 0;
		}
	}
	
	/**
	 * Draws the first shop strip animation in container 41.
	 */
	public class BGStyle extends CustomControl{
		
		ENAnimation animBGStyle;
		public BGStyle() {
			animBGStyle = MenuShop.getENAnimGroupShopStrip().getAnimation(0).clone();
			animBGStyle.reset();
			setBorderThickness(-1);
		}
		@Override
		public void setZoomOnSelection(boolean isZoomOnSelection) {
			
		}
		public void paint(Canvas g, Paint pt) {
			animBGStyle.render(g, 0, 0, MenuShop.getENAnimGroupShopStrip(), pt, true);
		}

		/**
		 * Reports a 1x1 preferred size, while init sets the parent's size settings to 1 instead of
		 * the 0 used by the buttons.
		 */
		public int getPreferredHeight() {
			return 1;
		}

		public int getPreferredWidth() {
			return 1;
		}

		/**
		 * Also gives the parent holder a white background.
		 */
		public void init() {
			getParent().setBorderThickness(-1);
			getParent().setBgColor(0xFFFFFFFF);
			getParent().setSizeSettingX(1);
			getParent().setSizeSettingY(1);
		}

		/**
		 * Puts border and size settings of 0 on the grandparent, in the same way as the buttons.
		 */
		public void wrapAgain() {
			getParent().getParent().setBorderThickness(-1);
			getParent().getParent().setSizeSettingX(0);
			getParent().getParent().setSizeSettingY(0);
		}
		public int getClassCode() {
			return 0;
		}

	}
}
